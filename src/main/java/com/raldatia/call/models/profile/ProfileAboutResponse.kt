/*
 * Immutable profile record of non-null strings without defaults.
 */
package com.raldatia.call.models.profile

/**
 * Unlike ProfileAboutBody, it adds mobile and birth date parts, and every field must be given at
 * construction.
 */
data class ProfileAboutResponse(
    val id: String,
    val user_id: String,
    val full_name: String,
    val tagline: String,
    val mobile: String,
    val birth_date: String,
    val birth_month: String,
    val birth_year: String,
    val gender: String,
    val marital_status_id: String,
    val religion_id: String,
    val country_id: String,
    val state_id: String,
    val city_id: String,
    val user_about: String
)
