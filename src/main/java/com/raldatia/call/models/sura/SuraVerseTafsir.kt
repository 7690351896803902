package com.raldatia.call.models.sura

/**
 * id and verseId are both kept as Strings, not numbers.
 */
data class SuraVerseTafsir(
  val id: String,
  val verseId: String,
  val tafsir: String
)
