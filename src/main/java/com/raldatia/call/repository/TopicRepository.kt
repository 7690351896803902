/*
 * Wraps topic and tag requests: topic search, tag creation, saving tags for a question and a paged
 * topic list. Each suspend method hands its arguments unchanged to one ApiService call and returns
 * the Retrofit Response, leaving status and body checks to the caller.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.singleQues.QuestionTopicSaveResponse
import com.raldatia.call.models.singleQues.Tag
import com.raldatia.call.models.singleQues.TagsList
import com.raldatia.call.models.topic.TopicListItem
import javax.inject.Inject
import retrofit2.Response

class TopicRepository @Inject constructor(private val apiService: ApiService) {

    suspend fun searchTopicList(auth: String, topic: String): Response<TagsList> {
        return apiService.searchTopic(auth, topic)
    }

    suspend fun addNewTopic(
        auth: String,
        topic: String,
    ): Response<Tag> {
        return apiService.saveNewTag(auth, topic)
    }

    /**
     * tagsList is a single String, not a collection, so any joining of several tags into it
     * happens before this call.
     */
    suspend fun saveQuestionTag(
        auth: String,
        questionId: String,
        tagsList: String,
    ): Response<QuestionTopicSaveResponse> {
        return apiService.saveQuestionTag(auth, questionId, tagsList)
    }

    // A blank or missing url loads the first page; otherwise the given page url is requested.
    suspend fun getTopicList(auth: String, url: String? = null): Response<ApiPaginationResponse<TopicListItem>> {
        // isNullOrBlank also counts whitespace such as "  " as blank, so a whitespace-only url
        // falls back to the first-page overload and is never sent.
        return if (url.isNullOrBlank()) {
            apiService.getTopicList(auth)
        } else {
            apiService.getTopicList(auth, url)
        }
    }

}
