/*
 * Bundles p_name, doctor_id, p_age, p_gender and p_mobile, all kept as strings.
 */
package com.raldatia.call.models.patient

data class CreatePatientResponseItem(
	val p_name: String,
	val doctor_id: String,
	val p_age: String,
	val p_gender: String,
	val p_mobile: String
)
