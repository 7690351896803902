/*
 * One answer option; is_correct is nullable, so its correctness may be absent.
 */
package com.raldatia.call.models.study

data class QuestionByChapterOptionItem(
    val id: String,
    val answer: String,
    val is_correct: Boolean?
)
