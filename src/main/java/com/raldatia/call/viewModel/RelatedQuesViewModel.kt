package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.realatedQues.RelatedQuesResponse
import com.raldatia.call.repository.QuesShowRepository

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import retrofit2.Response

class RelatedQuesViewModel @Inject constructor(private val repository: QuesShowRepository) :
    ViewModel() {
    // A request that cannot complete (offline, timed out) leaves the live data as it was instead
    // of crashing the app; any other exception is thrown on as before.
    private val networkFailureHandler = CoroutineExceptionHandler { _, e -> if (e !is IOException) throw e }
    private val response = MutableLiveData<Response<RelatedQuesResponse>>()

    fun getRelatedQues(quesID: String) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.getRelatedQues(quesID)
        // The local val shadows the property, so the labelled this is needed to assign the
        // LiveData rather than the response.
        this@RelatedQuesViewModel.response.value = response
    }

}
