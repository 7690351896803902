/*
 * Immutable Parcelable record of one work-experience entry, holding ids, timestamps, institution,
 * title, description, image and a start date split into day, month and year strings.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkExperience(
    val created_at: String,
    val currently_working: String,
    val updated_at: String,
    val user_id: String,
    val work_description: String,
    val work_end_day: String?,
    val work_end_month: String?,
    val work_end_year: String?,
    val work_image: String,
    val work_info_id: Int,
    val work_institution: String,
    val work_start_day: String,
    val work_start_month: String,
    val work_start_year: String,
    val work_title: String,
) : Parcelable
