/*
 * Holds one training entry as mutable strings that all default to empty, with the start and end
 * dates split into separate day, month and year fields.
 */
package com.raldatia.call.models.profile

data class AddTrainingData(
        var training_institution: String = "",
        var training_title: String = "",
        var training_description: String = "",
        var training_start_day: String = "",
        var training_start_month: String = "",
        var training_start_year: String = "",
        var training_end_day: String = "",
        var training_end_month: String = "",
        var training_end_year: String = "",
)
