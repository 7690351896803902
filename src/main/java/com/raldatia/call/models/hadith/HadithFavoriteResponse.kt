/*
 * Wraps a nullable message string that defaults to null when omitted.
 */
package com.raldatia.call.models.hadith

data class HadithFavoriteResponse(
    val message: String? = null
)
