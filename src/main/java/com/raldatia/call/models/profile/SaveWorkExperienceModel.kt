/*
 * Mutable holder for one work-experience entry, with start and end dates split into separate day,
 * month and year strings.
 */
package com.raldatia.call.models.profile

/**
 * Every field has a default, so an empty instance can be built and then filled in; end-date parts
 * default to null while currently_working defaults to "1".
 */
data class SaveWorkExperienceModel(
    var work_info_id: Long = 0,
    var work_institution: String = "",
    var work_title: String = "",
    var work_description: String = "" ,
    var work_start_day: String = "",
    var work_start_month: String = "",
    var work_start_year: String = "",
    var currently_working: String = "1",
    var work_end_day: String? = null,
    var work_end_month: String? = null,
    var work_end_year: String? = null

)
