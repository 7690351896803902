/*
 * Holds one search hit as Gson maps it from JSON, with each property bound to a snake_case key
 * through SerializedName. Every property is a mutable var with a default, so the class can be
 * created empty and filled field by field.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so a key missing
 * from the JSON keeps its default: null for most fields, a fresh AskedBy for askedBy and an empty
 * list for tags. Only questionId is typed Int; counts and flags such as ansCount arrive as strings
 * that callers must parse.
 */
data class SearchResult(
    @SerializedName("question_id") var questionId: Int? = null,
    @SerializedName("old_question_id") var oldQuestionId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("group_id") var groupId: String? = null,
    @SerializedName("notification_ids") var notificationIds: String? = null,
    @SerializedName("question_up_vote") var questionUpVote: String? = null,
    @SerializedName("question_down_vote") var questionDownVote: String? = null,
    @SerializedName("not_for_ans") var notForAns: String? = null,
    @SerializedName("feature_image") var featureImage: String? = null,
    @SerializedName("offered") var offered: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("anonymous") var anonymous: String? = null,
    @SerializedName("ans_count") var ansCount: String? = null,
    @SerializedName("question_view_count") var questionViewCount: String? = null,
    @SerializedName("under_review") var underReview: String? = null,
    @SerializedName("shown_by") var shownBy: String? = null,
    @SerializedName("hidden_by") var hiddenBy: String? = null,
    @SerializedName("ads") var ads: String? = null,
    @SerializedName("prioritize") var prioritize: String? = null,
    @SerializedName("pinned") var pinned: String? = null,
    @SerializedName("from_raldatia") var fromRaldatia: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("related_questions_id") var relatedQuestionsId: String? = null,
    @SerializedName("asked_by") var askedBy: AskedBy? = AskedBy(),
    @SerializedName("tags") var tags: ArrayList<Tag> = arrayListOf()
)
