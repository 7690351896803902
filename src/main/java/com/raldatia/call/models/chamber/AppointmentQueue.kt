package com.raldatia.call.models.chamber

/**
 * One patient in a chamber's live queue. appointment_status is "Serialized", "Running" or "Seen";
 * visit_status is the numeric status it came from and waiting_time the seconds per patient.
 */
data class AppointmentQueue(
    val doctor_schedule_id: Long,
    val patient_name: String,
    val serial_number: String,
    val appointment_status: String,
    val visit_status: Long,
    val waiting_time: String
)
