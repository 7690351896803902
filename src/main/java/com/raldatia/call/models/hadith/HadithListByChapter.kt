/*
 * Pairs a list of HadithListItem entries with current_page and message.
 */
package com.raldatia.call.models.hadith

data class HadithListByChapter(
val current_page : Int,
val data : List<HadithListItem>,
val message : String

)
