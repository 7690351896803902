/*
 * Pairs a single HadithData record with a non-null message string.
 */
package com.raldatia.call.models.hadith

data class HadithResponse(
    val data: HadithData,
    val message: String
)
