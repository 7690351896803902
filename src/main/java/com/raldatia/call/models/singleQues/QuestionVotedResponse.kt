package com.raldatia.call.models.singleQues

/**
 * msg is "Upvoted!" when the vote was added; any other text means it was taken back.
 */
data class QuestionVotedResponse(
    val msg: String?
)
