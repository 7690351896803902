/*
 * Parcelable study package; its price is an optional string, not a number.
 */
package com.raldatia.call.models.study

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyPackage(
    val id: String,
    val name: String,
    val price: String?
) : Parcelable
