package com.raldatia.call.models.common

/**
 * code is the country's short code, such as "BD".
 */
data class Country(
    val id: String,
    val name: String,
    val code: String
)
