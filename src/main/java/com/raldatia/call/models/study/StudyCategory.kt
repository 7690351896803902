/*
 * Parcelable category whose name and subcategory list may both be null, so Android can write it to
 * a Parcel.
 */
package com.raldatia.call.models.study

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyCategory(
    val id: String,
    val name: String?,
    val subcategories: List<StudySubCategory>?
) : Parcelable
