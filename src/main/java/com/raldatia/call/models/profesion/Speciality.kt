/*
 * Holds one specialty record with an id, specialty text and url.
 */
package com.raldatia.call.models.profesion

data class Speciality(
    val id: Int,
    val specialty: String,
    val url: String
)
