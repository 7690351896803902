/*
 * Names a hadith book and its book_id, both held as strings.
 */
package com.raldatia.call.models.hadith

data class HadithBookData(
    val book: String,
    val book_id: String
)
