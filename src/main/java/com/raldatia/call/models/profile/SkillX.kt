/*
 * Parcelable skill identity with a numeric id, name and slug, via @Parcelize.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkillX(
    val skill_id: Long,
    val skill_name: String,
    val skill_slug: String
) : Parcelable
