/*
 * Holds one question record and makes it Parcelable so it can be put in Intents or Bundles between
 * Android components. Counts, flags, ids and timestamps are all kept as Strings.
 */
package com.raldatia.call.models.ques

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties; only
 * anonymous, full_name, specialities and city may be null, and the last two default to null.
 */
@Parcelize
data class QuesResponseItem(

    val ads: String,
    val anonymous: String?,
    val ans_count: String,
    val bookmarked: String,
    val created_at: String,
    val description: String,
    val dp_62: String,
    val feature_image: String,
    val following: String,
    val from_raldatia: String,
    val full_name: String?,
    val group_id: String,
    val hidden_by: String,
    val not_for_ans: String,
    val notification_ids: String,
    val offered: String,
    val pinned: String,
    val prioritize: String,
    val question_down_vote: String,
    val question_id: String,
    val question_up_vote: String,
    val question_view_count: String,
    val shown_by: String,
    val tagline: String,
    val title: String,
    val under_review: String,
    val updated_at: String,
    val user_id: String,
    val username: String,
    val voted: String,
    val specialities: String? = null,
    val city: String? = null

) : Parcelable
