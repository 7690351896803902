/*
 * Groups two string lists, one for answer and one for question.
 */
package com.raldatia.call.models.report_question_answer

data class ReportQuestionAnswerCategories(
    val answer: List<String>,
    val question: List<String>
)
