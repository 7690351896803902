/*
 * Profile language record that @Parcelize makes Parcelable, with a nested LanguageX inside it.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * created_at is written as a raw value, so at runtime it must hold a type Parcel supports.
 */
@Parcelize
data class Language(
    val created_at: @RawValue Any,
    val language: LanguageX,
    val language_id: String,
    val updated_at: String,
    val user_id: String,
    val user_language_id: Int
) : Parcelable
