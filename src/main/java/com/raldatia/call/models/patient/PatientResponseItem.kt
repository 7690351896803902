/*
 * Holds an Int id, an Any-typed image, and five string fields.
 */
package com.raldatia.call.models.patient

data class PatientResponseItem(
	val age: String,
	val gender: String,
	val id: Int,
	val image: Any,
	val is_own: String,
	val name: String,
	val weight: String
)
