/*
 * Models one sura verse with its text, translations, timing and optional tafsir, and @Parcelize
 * generates its Parcelable code.
 */
package com.raldatia.call.models.sura

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuraVersesItem(
    val id: String,
    var selected: Boolean = false,
    val sura_id: String,
    val ayat_number: String,
    val para_no: String,
    val modified_content: String,
    val content_indo_pak: String,
    val transliteration: String,
    val bn_islamic_foundation: String?,
    val bn_hoque: String?,
    val bn_muhi: String?,
    val bn_taqi: String?,
    val en_shahih: String?,
    val start_time: Int,
    val end_time: Int,
    val tafsir_bn: SuraVerseTafsir?,
    val tafsir_en: SuraVerseTafsir?

) : Parcelable
