/*
 * Carries one prescription record; several fields are typed Any, so their shape is not fixed here,
 * and every id except prescription_id is held as a String.
 */
package com.raldatia.call.models.prescription

data class Prescription(
    val advice: Any,
    val call_patient_id: String,
    val cd: Any,
    val complaints: String,
    val doctor_chamber_id: String,
    val doctor_id: String,
    val doctor_name: String,
    val doctor_schedule_id: String,
    val issuance_status: String,
    val issued_on: Any,
    val last_updated: String,
    val med_ids: String,
    val on_exam: Any,
    val patient_id: String,
    val pd: Any,
    val prescription_id: Int,
    val revisit_on: String,
    val tests: Any
)
