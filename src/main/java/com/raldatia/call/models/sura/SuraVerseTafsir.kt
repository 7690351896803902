/*
 * Parcelable tafsir text tied to a verse through its verseId string.
 */
package com.raldatia.call.models.sura

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuraVerseTafsir(
  val id: String,
  val verseId: String,
  val tafsir: String
) : Parcelable
