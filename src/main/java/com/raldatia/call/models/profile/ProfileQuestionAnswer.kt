/*
 * Mutable record with counts and dates held as strings; only body may be null, and it defaults to
 * empty.
 */
package com.raldatia.call.models.profile

data class ProfileQuestionAnswer(
    var question_id: String,
    var post_id: String,
    var title: String,
    var body: String?="",
    var upvotes: String,
    var answer_count: String,
    var views: String,
    var type: String,
    var created_at: String
)
