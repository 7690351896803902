/*
 * Parcelable study section with a required id, optional name, and categories defaulting to null.
 */
package com.raldatia.call.models.study

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudySection(
    val id: String,
    val name: String?,
    val categories: List<StudyCategory>? = null
) : Parcelable
