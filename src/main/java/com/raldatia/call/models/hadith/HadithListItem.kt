/*
 * Summarises one list entry, where favourite is mutable and id is nullable, defaulting to null.
 */
package com.raldatia.call.models.hadith

data class HadithListItem(
    val arabic_title: String,
    val bn_title: String,
    val en_title: String,
    var favourite: Boolean,
    val hadith_type: String,
    val has_opened: Boolean,
    val id: Long? = null, // Optional
    val number: String,
    val page: String
)
