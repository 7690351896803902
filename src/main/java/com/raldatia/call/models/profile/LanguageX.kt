/*
 * Language id and name pair, made Parcelable by @Parcelize and nested inside Language.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageX(
    val language_id: Int,
    val language_name: String
) : Parcelable
