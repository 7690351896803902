/*
 * Pairs a list of AnswerX items with a did_answered flag.
 */
package com.raldatia.call.models.answer

data class AnswerResponse(
    val answers: List<AnswerX>,
    val did_answered: Boolean
)
