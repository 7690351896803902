/*
 * Wraps a single comment identifier string returned in a response.
 */
package com.raldatia.call.models.answer

data class AnswerCommentResponse(
    val comment_id: String
)
