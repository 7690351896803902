/*
 * Runs topic search, topic creation and question-tag saving through TopicRepository, each launched
 * in viewModelScope with networkFailureHandler in its context. Each call replaces its lateinit
 * LiveData with a new instance before requesting, so an observer attached to an earlier instance
 * sees no later results. Reading a field before its method has first run throws
 * UninitializedPropertyAccessException.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.singleQues.QuestionTopicSaveResponse
import com.raldatia.call.models.singleQues.Tag
import com.raldatia.call.models.singleQues.TagsList
import com.raldatia.call.repository.TopicRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class TopicViewModel @Inject constructor(private val topicRepository: TopicRepository) : ViewModel() {

    lateinit var responseSearchTopics: MutableLiveData<TagsList>

    lateinit var responseAddNewTopics: MutableLiveData<Tag>
    lateinit var responseSaveQuestionTag: MutableLiveData<QuestionTopicSaveResponse>


    fun searchTopics(
        auth: String,
        topic: String
    ): Job = viewModelScope.launch(networkFailureHandler) {
        responseSearchTopics = MutableLiveData()
        val response = topicRepository.searchTopicList(auth, topic)
        // A failed reply or an empty body publishes an empty TagsList rather than null, so
        // observers get a list.
        if (!response.isSuccessful || response.body()== null) {
           responseSearchTopics.value=  TagsList()
        } else {
            responseSearchTopics.value=  response.body()
        }

    }

    fun addNewTopic(
        auth: String,
        topic: String
    ): Job = viewModelScope.launch(networkFailureHandler) {
        responseAddNewTopics = MutableLiveData()
        val response = topicRepository.addNewTopic(auth,topic)
       // Unlike searchTopics, this posts the body directly, so a failed reply posts null.
       responseAddNewTopics.value= response.body()

    }


    fun saveQuestionTag(
        auth: String,
        questionId: String,
        questionTags: String
    ): Job = viewModelScope.launch(networkFailureHandler) {
        responseSaveQuestionTag = MutableLiveData()
        val response = topicRepository.saveQuestionTag(auth,questionId,questionTags)
        // As in addNewTopic, a non-2xx reply posts a null body.
        responseSaveQuestionTag.value= response.body()

    }
}
