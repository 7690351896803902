/*
 * Holds one question, a mutable list of answer options, and a reassignable selected option id that
 * may be null.
 */
package com.raldatia.call.models.study

data class QuestionByChapter(
    val id: String,
    val title: String,
    val answers: MutableList<QuestionByChapterOptionItem>,
    var selectedOptionId: String?
)
