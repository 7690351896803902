/*
 * Holds a single comment_id, the only field this response reads.
 */
package com.raldatia.call.models.ques

data class QuestionCommentResponse(
    val comment_id:String
)
