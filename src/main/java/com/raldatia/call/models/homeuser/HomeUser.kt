/*
 * Holds a user's fields as read-only strings plus online_status, the only mutable field, which
 * defaults to false.
 */
package com.raldatia.call.models.homeuser

data class HomeUser(
    val city: String,
    val cpd: String,
    val dp_300: String,
    val dp_62: String,
    val dp_original: String,
    val full_name: String,
    val specialties: String,
    val specialty_ids: String,
    val state: String,
    val user_id: String,
    val username: String,
    var online_status : Boolean = false
)
