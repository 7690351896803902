/*
 * Collects an education entry as mutable strings that each default to empty, so it can be built
 * with no arguments and filled field by field.
 */
package com.raldatia.call.models.profile

data class EducationSave(
    var currently_studying: String = "",
    var degree: String = "",
    var education_end_day: String = "",
    var education_end_month: String = "",
    var education_end_year: String = "",
    var education_institution: String = "",
    var education_start_day: String = "",
    var education_start_month: String = "",
    var education_start_year: String = "",
    var point: String = "",
    var point_type: String = "",
    var subject: String = ""
)
