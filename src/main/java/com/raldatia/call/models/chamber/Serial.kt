/*
 * Models one patient's serial booking under a doctor's schedule as an immutable value, with every
 * field held as text except the numeric schedule id.
 */
package com.raldatia.call.models.chamber

/**
 * Generated equality spans all twenty fields, so two serials that differ only in updated_at
 * compare unequal.
 */
data class Serial(
    val doctor_schedule_id: Long,
    val doctor_chamber_id: String,
    val doctor_id: String,
    val created_by: String,
    val employee_id: String,
    val patient_name: String,
    val patient_mobile: String,
    val patient_age: String,
    val patient_gender: String,
    val patient_id: String,
    val patient_problem: String,
    val appointment_date: String,
    val serial_number: String,
    val appointment_status: String,
    val patient_status: String,
    val fees: String,
    val issued_prescription: String,
    val is_verified: String,
    val created_at: String,
    val updated_at: String
)
