/*
 * Holds one entry of SpecialUserResponse as a data class; every field except call_permit_status is
 * non-null, and fee is kept as a String.
 */
package com.raldatia.call.models.specialUser

data class SpecialUserResponseItem(
    val dp_original: String,
    val fee: String,
    val full_name: String,
    val specialties: String,
    val tagline: String,
    val user_id: String,
    val username: String,
    val country_name: String,
    val city_name: String,
    val about: String,
    val call_permit_status: String?
)
