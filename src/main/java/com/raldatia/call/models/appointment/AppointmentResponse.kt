/*
 * Pairs a status flag and a message with one AppointmentSchedule as the payload.
 */
package com.raldatia.call.models.appointment

data class AppointmentResponse(
    val status: Boolean,
    val message: String,
    val data: AppointmentSchedule
)
