/*
 * Request payload carrying only the comment text, which defaults to empty.
 */
package com.raldatia.call.models.ques

data class QuestionCommentBody(var comment_body: String="")
