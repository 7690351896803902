/*
 * Holds one booked appointment: schedule and chamber ids, date, patient contact and details, and a
 * serial, with the date kept as a plain string.
 */
package com.raldatia.call.models.appointment

data class AppointmentSchedule(
    val doctor_schedule_id: Long,
    val doctor_chamber_id: Long,
    val appointment_date: String,
    val patient_mobile: String,
    val patient_name: String,
    val patient_age: Int,
    val patient_gender: String,
    val patient_problem: String,
    val serial: Long
)
