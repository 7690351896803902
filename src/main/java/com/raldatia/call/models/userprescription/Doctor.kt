/*
 * Holds doctor details as read-only strings, each defaulting to empty, so an instance can be built
 * with no arguments.
 */
package com.raldatia.call.models.userprescription

data class Doctor(
    val doctor_id: String = "",
    val full_name: String = "",
    val username: String = "",
    val doctor_chamber_id: String = "",
    val doctor_schedule_id: String = "",
    val line1: String = "",
    val line2: String = "",
    val line3: String = "",
    val line4: String = "",
)
