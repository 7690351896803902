/*
 * Mutable record of one training entry: numeric id, institution, title, description, and start and
 * end dates kept as separate day, month and year strings.
 */
package com.raldatia.call.models.profile

data class UpdateTrainingData(
    var training_id: Int,
    var training_institution: String,
    var training_title: String,
    var training_description: String,
    var training_start_day: String,
    var training_start_month: String,
    var training_start_year: String,
    var training_end_day: String,
    var training_end_month: String,
    var training_end_year: String,
)
