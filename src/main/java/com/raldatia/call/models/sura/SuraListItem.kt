/*
 * Parcelable sura entry; id and verses_count are Strings, is_makki, file_size and audio may be
 * null, and audio_start and audio_end are Ints.
 */
package com.raldatia.call.models.sura

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.raldatia.call.models.common.FileSize

@Parcelize
data class SuraListItem (
    val id: String,
    val is_makki: String?,
    val verses_count: String,
    val name_arabic: String,
    val name_bn: String,
    val name_en: String,
    val meaning: String,
    val meaning_bn: String,
    val audio_start: Int,
    val audio_end: Int,
    val file_size : FileSize?,
    val audio : String?
) : Parcelable
