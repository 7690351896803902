/*
 * Loads question and answer data through the repository and publishes each result to a LiveData
 * for the screen to observe. Each public method launches one coroutine in viewModelScope with
 * networkFailureHandler, awaits one repository call, then sets the matching LiveData's value on
 * the main thread. Most fields are created once, but the vote and gift LiveData are replaced on
 * every call, so observers must attach to the new instance.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.EditSubmit
import com.raldatia.call.models.answer.AnswerResponse
import com.raldatia.call.models.answer.AnswerSubmit
import com.raldatia.call.models.answer.GetAnswerDetailsResponse
import com.raldatia.call.models.answer.SaveAnswerResponse
import com.raldatia.call.models.answer.VoteAnswerResponse
import com.raldatia.call.models.gift.Gift
import com.raldatia.call.models.gift.GiveGiftResponse
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class AnswerShowViewModel @Inject constructor(private val repository: QuesShowRepository) :
    ViewModel() {
    /**
     * Keeps the whole Response rather than its body, so observers can check the status code and
     * error body as well.
     */
    val response = MutableLiveData<Response<AnswerResponse>>()
    val responseRelatedQues = MutableLiveData<List<RelatedQuesResponseItem>>()
    val answerResponse = MutableLiveData<Response<SaveAnswerResponse>>()
    /**
     * Reading this before the first voteAnswer call throws UninitializedPropertyAccessException.
     */
    lateinit var responseAnswerVote: MutableLiveData<Response<VoteAnswerResponse>>
    lateinit var responseGiveGift: MutableLiveData<Response<GiveGiftResponse>>
    val editAnswerResponse = MutableLiveData<Response<SaveAnswerResponse>>()
    val getAnswerResponse = MutableLiveData<Response<List<GetAnswerDetailsResponse>>>()


    /**
     * Returns the launched Job, so a caller can cancel the request or wait for it.
     */
    fun getAnswerShow(quesID: String) = viewModelScope.launch(networkFailureHandler) {
        val result = repository.getQuesIDShow(quesID)
        response.value = result
    }

    fun getRelatedQuesShow(quesID: String) = viewModelScope.launch(networkFailureHandler) {
        val result = repository.getRelatedQues(quesID)
        // Only the body is kept, so an unsuccessful response publishes null and its status is
        // lost.
        responseRelatedQues.value = result.body()

    }

    fun saveAnswerData(quesID: String, answerSubmit: AnswerSubmit,auth: String) =
        viewModelScope.launch(networkFailureHandler) {
            val response = repository.saveAnswers(quesID, answerSubmit,auth)
            answerResponse.value = response
        }

    fun editAnswerData(answerId: String, editSubmit: EditSubmit,auth: String) =
        viewModelScope.launch(networkFailureHandler) {
            val response = repository.editAnswers(answerId, editSubmit,auth)
            editAnswerResponse.value = response
        }

    /**
     * The list response is stored as-is, so an empty list still reaches observers as a successful
     * value.
     */
    fun getAnswerById(answerId: String,auth: String) =
        viewModelScope.launch(networkFailureHandler) {
            val response = repository.getAnswerById(answerId,auth)
            getAnswerResponse.value = response
        }

    fun voteAnswer(auth: String, answerId: String) =
        viewModelScope.launch(networkFailureHandler) {
            // Observers attached to the instance from an earlier call never receive this result.
            responseAnswerVote = MutableLiveData()
            // The result goes to the live data created for this call.
            val data = responseAnswerVote
            val result = repository.voteAnswer(answerId, auth)
            data.value = result

        }

    fun giveGift(auth: String, gift: Gift) =
        viewModelScope.launch(networkFailureHandler) {
            // A fresh instance per gift means an earlier result is not replayed to new observers.
            responseGiveGift = MutableLiveData()
            // The result goes to the live data created for this call.
            val data = responseGiveGift
            val result = repository.giveGift(auth,gift)
            data.value = result

        }


}
