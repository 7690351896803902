/*
 * Carries one patient's identity and demographics, all held as strings, age included.
 */
package com.raldatia.call.models.userprescription

data class Patient(
    val patient_id: String,
    val patient_name: String,
    val age: String,
    val gender: String
)
