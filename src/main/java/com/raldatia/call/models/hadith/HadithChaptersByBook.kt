/*
 * Carries a list of HadithChapterData together with a message string.
 */
package com.raldatia.call.models.hadith

data class HadithChaptersByBook(
    val data: List<HadithChapterData>,
    val message: String
)
