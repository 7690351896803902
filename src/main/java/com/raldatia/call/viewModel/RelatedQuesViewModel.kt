/*
 * Requests questions related to a question id through the repository in the view model's coroutine
 * scope, routes failures to the shared network failure handler, and stores the raw Retrofit
 * response in a private LiveData.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.realatedQues.RelatedQuesResponse
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class RelatedQuesViewModel @Inject constructor(private val repository: QuesShowRepository) :
    ViewModel() {
    private val response = MutableLiveData<Response<RelatedQuesResponse>>()

    fun getRelatedQues(quesID: String) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.getRelatedQues(quesID)
        // The qualified this reaches the field, which the local response shadows.
        this@RelatedQuesViewModel.response.value = response
    }

}
