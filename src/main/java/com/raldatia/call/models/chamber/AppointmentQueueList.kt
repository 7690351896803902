/*
 * Groups one chamber id with its list of AppointmentQueue entries.
 */
package com.raldatia.call.models.chamber

data class AppointmentQueueList(
    val chamber_id: String,
    val serials: List<AppointmentQueue>
)
