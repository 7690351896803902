/*
 * Answer option that also carries its question_id; is_correct may be null.
 */
package com.raldatia.call.models.study

data class StudyQuestionBySubcategoryOption(
    val id: String,
    val question_id: String,
    val answer: String,
    val is_correct: Boolean?
)
