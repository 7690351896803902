package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One education entry of a profile. Date parts are text and may be missing; an entry still being
 * studied ("1" in currently_studying) has no end date.
 */
@Parcelize
data class Education(
    val education_info_id: Int,
    val user_id: Int,
    val education_institution: EducationInstitution,
    val subject: Subject,
    val degree: Degree,
    val point: String,
    val point_type: String,
    val currently_studying: String,
    val education_start_day: String?,
    val education_start_month: String?,
    val education_start_year: String?,
    val education_end_day: String?,
    val education_end_month: String?,
    val education_end_year: String?
) : Parcelable
