/*
 * Describes one chamber: its owner, name, address, fees, booking number, available days, time
 * window, patient limit and status flags, mostly held as strings.
 */
package com.raldatia.call.models.appointment

data class Chamber(
    val chamber_id: Int,
    val user_id: String,
    val chamber_name: String,
    val chamber_address: String,
    val new_patient_fee: String,
    val returning_patient_fee: String,
    val online_appointment_fee: String?="50",
    val appointment_mobile_num: String,
    val available_day: List<String>,
    val from_time: String,
    val to_time: String,
    val maximum_patient: String,
    val chamber_status: String,
    val queue_status: String,
    val created_at: String,
    val updated_at: String
)
