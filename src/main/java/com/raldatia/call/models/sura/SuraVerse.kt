/*
 * Wraps a single non-null SuraVersesItem in its verse property.
 */
package com.raldatia.call.models.sura

data class SuraVerse (
  val verse: SuraVersesItem
)
