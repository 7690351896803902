/*
 * Pairs a numeric id with a User object and a string user_id.
 */
package com.raldatia.call.models.profesion

data class CpUser(
    val id: Int,
    val user: User,
    val user_id: String
)
