/*
 * Pairs a message string with a question_id held as a Long.
 */
package com.raldatia.call.models.saveQuestionn

data class SaveQuesResponse(
    val msg: String,
    val question_id: Long
)
