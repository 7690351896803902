/*
 * Parcelable degree entry pairing a numeric id with its name.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Degree(
    val degree_id: Long,
    val degree_name: String
) : Parcelable
