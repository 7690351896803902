/*
 * Gson-mapped tag that links a question id and a tag id to a nested topic.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("question_id") var questionId: String? = null,
    @SerializedName("tag_id") var tagId: String? = null,
    @SerializedName("topic_name") var topicName: TopicName? = TopicName(),
)
