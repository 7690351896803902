/*
 * Carries one file size as bytes, kilobytes and megabytes; Parcelable.
 */
package com.raldatia.call.models.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileSize(
    val bytes: Long,
    val kilobytes: Double,
    val megabytes: Double
) :
    Parcelable
