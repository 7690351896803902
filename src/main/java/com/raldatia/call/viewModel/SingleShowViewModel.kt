/*
 * Fetches one question by ID through QuesShowRepository and publishes the Response in a LiveData.
 * Each call creates a new LiveData inside the coroutine, so response must not be read before that
 * happens. Observers of an older instance receive no later results.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.singleQues.SingleQuesResponse
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class SingleShowViewModel @Inject constructor(
    private val repository: QuesShowRepository,
) : ViewModel() {

    lateinit var response: MutableLiveData<Response<SingleQuesResponse>>

    fun getSingleQuesSHow(quesID: String,auth:String="") =
        viewModelScope.launch(networkFailureHandler) {
            response = MutableLiveData()
            response.value = repository.getSingleQuesShow(quesID,auth)
        }
}
