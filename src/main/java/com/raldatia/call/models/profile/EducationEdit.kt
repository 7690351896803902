/*
 * Holds one education record as read-only values, with start and end dates split into separate
 * day, month and year fields.
 */
package com.raldatia.call.models.profile

/**
 * End day and end month are typed Any; education_info_id is the only Int.
 */
data class EducationEdit(
    val created_at: String,
    val currently_studying: String,
    val degree_id: String,
    val education_end_day: Any,
    val education_end_month: Any,
    val education_end_year: String,
    val education_info_id: Int,
    val education_institution_id: String,
    val education_start_day: String,
    val education_start_month: String,
    val education_start_year: String,
    val point: String,
    val point_type: String,
    val subject_id: String,
    val updated_at: String,
    val user_id: String
)
