/*
 * Parcelable study sub-category: a text id and an optional name.
 */
package com.raldatia.call.models.study

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudySubCategory(
    val id: String,
    val name: String?
) : Parcelable
