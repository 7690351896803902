/*
 * Wraps a single comment text string in one property.
 */
package com.raldatia.call.models.answer

data class UpdateAnswerComment(
    val comment_body: String
)
