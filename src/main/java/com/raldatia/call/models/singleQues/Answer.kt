package com.raldatia.call.models.singleQues

import android.os.Parcelable
import com.raldatia.call.models.answer.AnswerComment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One answer of a question. voted arrives as text ("", "0" or "1") and the answer list sets it to
 * 0 or 1 when the user votes, so it is kept untyped.
 */
@Parcelize
data class Answer(
    val answer_id: String,
    val answer: String,
    val answer_up_vote: String,
    val answer_read_count: String,
    val comments_count: Int,
    val comments: List<AnswerComment>?,
    val created_at: String,
    val user_id: String,
    val username: String,
    val full_name: String,
    val dp_62: String,
    val tagline: String,
    val point: String,
    val specialities: String?,
    val city: String?,
    val call_permit: String,
    var voted: @RawValue Any
) : Parcelable
