/*
 * Holds one work entry as mutable strings: currently_working defaults to "1", and the end day,
 * month and year are nullable and default to null.
 */
package com.raldatia.call.models.profile

data class AddWorkExperienceModel(
        var work_institution: String = "",
        var work_title: String = "",
        var  work_description: String = "",
        var  work_start_day: String = "",
        var  work_start_month: String = "" ,
        var  work_start_year: String = "",
        var  currently_working: String="1",
        var  work_end_day: String ?= null,
        var  work_end_month: String ?= null,
        var  work_end_year: String ?= null
)
