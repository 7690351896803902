/*
 * Carries four string fields, each named exactly as in AnswerX.
 */
package com.raldatia.call.models.answer

data class GetAnswerDetailsResponse(
    val question_id: String,
    val answer: String,
    val anonymous: String,
    val user_id: String)
