/*
 * Holds one user's profile as an immutable data class; only dp_original, user_id and username are
 * non-null.
 */
package com.raldatia.call.models.special

/**
 * Equality and hashing compare all twelve properties.
 */
data class User(
    val cpd: String?,
    val dp_original: String,
    val full_name: String?,
    val profession: String?,
    val specialties: String?,
    val state: String?,
    val user_id: String,
    val username: String,
    val country_name: String?,
    val city_name: String?,
    val about: String?,
    val call_permit_status: String?
)
