/*
 * Pairs a chapter string with its chapter_number, both held as strings.
 */
package com.raldatia.call.models.hadith

data class HadithChapterData(
    val chapter: String,
    val chapter_number: String
)
