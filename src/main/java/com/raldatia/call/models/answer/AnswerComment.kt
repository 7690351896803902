/*
 * Holds one comment on an answer together with its author's profile fields. @Parcelize generates
 * the Parcelable code, so instances can travel in Bundles or Intents. Only comment_body is
 * mutable.
 */
package com.raldatia.call.models.answer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerComment(
    val comment_id: String,
    val answer_id: String,
    val user_id: String,
    var comment_body: String,
    val notified: String,
    val created_at: String,
    val last_updated: String,
    val under_review: String,
    val username: String,
    val full_name: String,
    val tagline: String,
    val dp_62: String,
    val call_permit: Int
):Parcelable
