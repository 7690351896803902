package com.raldatia.call.models.singleQues

import android.os.Parcelable
import com.raldatia.call.models.ques.QuestionComment
import kotlinx.parcelize.Parcelize

/**
 * The question of a single-question page. Counts and flags are text, as the server sends them.
 */
@Parcelize
data class Question(
    val question_id: String,
    val title: String,
    val description: String,
    val feature_image: String?,
    val not_for_ans: String,
    val ans_count: String,
    val question_up_vote: String,
    val question_view_count: String,
    val bookmarked: String,
    val voted: String,
    val comments: List<QuestionComment>?,
    val created_at: String,
    val user_id: String,
    val full_name: String?,
    val dp_62: String,
    val specialities: String?,
    val city: String?
) : Parcelable
