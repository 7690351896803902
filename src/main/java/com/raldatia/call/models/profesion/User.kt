/*
 * Groups user_id, username, full_name, dp_original and a list of skills for one user.
 */
package com.raldatia.call.models.profesion

data class User(
    val dp_original: String,
    val full_name: FullName,
    val skills: List<Skill>,
    val user_id: String,
    val username: String
)
