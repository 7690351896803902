/*
 * Wraps a single doctor_id string in an immutable value with structural equality.
 */
package com.raldatia.call.models.patient

data class PatientResponse(
	val doctor_id: String
)
