package com.raldatia.call.models.profile

/**
 * language_id is an Int here but a String in Language.
 */
data class LanguageX(
    val language_id: Int,
    val language_name: String
)
