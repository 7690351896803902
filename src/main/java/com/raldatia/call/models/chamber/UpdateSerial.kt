/*
 * Carries a schedule id and a new appointment_status, the same-named pair found in Serial.
 */
package com.raldatia.call.models.chamber

data class UpdateSerial(
    val doctor_schedule_id: Long,
    val appointment_status: String
)
