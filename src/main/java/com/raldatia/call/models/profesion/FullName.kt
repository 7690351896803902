/*
 * Carries a full_name, a tagline and a string user_id together.
 */
package com.raldatia.call.models.profesion

data class FullName(
    val full_name: String,
    val tagline: String,
    val user_id: String
)
