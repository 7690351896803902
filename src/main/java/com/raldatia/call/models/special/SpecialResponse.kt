/*
 * Groups one profession string with lists of Speciality and User entries.
 */
package com.raldatia.call.models.special

data class SpecialResponse(
    val profession: String,
    val specialties: List<Speciality>,
    val users: List<User>
)
