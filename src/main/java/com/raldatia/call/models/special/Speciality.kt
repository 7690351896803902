/*
 * Describes one specialty; only id and specialty are non-null, and every other field may be null.
 */
package com.raldatia.call.models.special

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Speciality(
    val call_profession_id: String?,
    val created_at: String?,
    val details: String?,
    val icon: String?,
    val id: Int,
    val profession: String?,
    val specialty: String,
    val specialty_bn: String?,
    val updated_at: String?,
    val url: String?
):Parcelable
