/*
 * Gson-mapped topic that pairs a numeric topic id with its topic text.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class TopicName(

    @SerializedName("topic_id") var topicId: Int? = null,
    @SerializedName("topic") var topic: String? = null,

)
