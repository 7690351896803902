/*
 * Parcelable record holding a nested SkillX plus ids, a level and two timestamp strings;
 * @Parcelize generates its parcel code.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Skill(
    val created_at: String,
    val skill: SkillX,
    val skill_id: String,
    val skill_info_id: Int,
    val skill_level: String,
    val updated_at: String,
    val user_id: String
) : Parcelable
