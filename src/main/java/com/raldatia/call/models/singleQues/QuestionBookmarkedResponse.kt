package com.raldatia.call.models.singleQues

/**
 * msg is "Bookmarked successfully!" or "Bookmark removed.".
 */
data class QuestionBookmarkedResponse(
    val msg: String?
)
