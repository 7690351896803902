/*
 * Data class for one hadith record, where the book, chapter, section and several text fields are
 * nullable and id is an Int.
 */
package com.raldatia.call.models.hadith

/**
 * favourite is the only var and defaults to false, so it can be changed after construction without
 * copying.
 */
data class HadithData(
    val ar_title: String?,
    val arabic: String?,
    val bangla: String?,
    val bn_title: String?,
    val book: String?,
    val book_id: String,
    val chapter: String?,
    val chapter_number: String,
    val described_by: String?,
    val en_title: String,
    val english: String,
    val explanation: String,
    val hadith_type: String,
    val id: Int,
    val number: String,
    val page: String,
    val re_inspection: String,
    val section: String?,
    val section_id: String, var favourite: Boolean = false
)
