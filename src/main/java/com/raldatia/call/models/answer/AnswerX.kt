/*
 * Holds one answer record as plain values; counts, flags and timestamps all stay strings, so any
 * numeric or date use must parse them first.
 */
package com.raldatia.call.models.answer

/**
 * The four properties typed Any (hidden_by, shown_by, tagline, voted) accept any value type, so
 * callers must check the runtime type before use.
 */
data class AnswerX(
    val amp_vote: String,
    val anonymous: String,
    val answer: String,
    val answer_id: String,
    val answer_read_count: String,
    val answer_up_vote: String,
    val com_count: String,
    val created_at: String,
    val dp_62: String,
    val following: String,
    val full_name: String,
    val hidden_by: Any,
    val is_active: String,
    val original: String,
    val question_id: String,
    val rewards: String,
    val selected: String,
    val shown_by: Any,
    val tagline: Any,
    val under_review: String,
    val updated_at: String,
    val user_id: String,
    val username: String,
    val voted: Any
)
