/*
 * Summarises one prescription as a list row: who issued it, for whom and when.
 */
package com.raldatia.call.models.userprescription

data class UserPresResponseItem(
    val doctor_id: String,
    val doctor_name: String,
    val issued_on: String,
    val last_updated: String,
    val patient_name: String,
    val prescription_id: Int
)
