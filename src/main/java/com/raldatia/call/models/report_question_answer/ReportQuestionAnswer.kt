/*
 * Holds a report's fields; every field except details must be non-null.
 */
package com.raldatia.call.models.report_question_answer

data class ReportQuestionAnswer(
    var content_id: String,
    var content_type: String,
    var flagged_as: String,
    var details: String?,

)
