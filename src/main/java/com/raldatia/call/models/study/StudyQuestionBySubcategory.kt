/*
 * Question with fixed answers, an optional description, and a reassignable, nullable selected
 * option id.
 */
package com.raldatia.call.models.study

/**
 * Unlike QuestionByChapter, the answers list is read-only and an optional description is carried.
 */
data class StudyQuestionBySubcategory(
    val id: String,
    val title: String,
    val answers: List<StudyQuestionBySubcategoryOption>,
    val description: String?,
    var selectedOptionId: String?
)
