/*
 * Carries a list of HadithBookData, a message, and a nullable last_read_id.
 */
package com.raldatia.call.models.hadith

data class HadithBookResponse(
    val data: List<HadithBookData>,
    val last_read_id: String?,
    val message: String
)
