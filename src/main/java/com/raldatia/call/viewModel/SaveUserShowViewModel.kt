/*
 * Sends new or edited questions through the repository and publishes each outcome as a Resource on
 * its own LiveData. Each request carries multipart parts, two flags, an optional image and an auth
 * value. Each call swaps in a fresh MutableLiveData before the request, so the public getters
 * return whichever instance is current and observers should subscribe after starting a call. Both
 * methods follow the same path: a 2xx with a body becomes Success, other responses become Error
 * with the text from handleApiError, and exceptions become Error 999.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.saveQuestionn.SaveQuesResponse
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class SaveUserShowViewModel @Inject constructor(
    private val repository: QuesShowRepository
) : ViewModel() {
    private val TAG = javaClass.simpleName
    private var _responseSaveQuestion = MutableLiveData<Resource<SaveQuesResponse>>()
    val responseSaveQuestion: LiveData<Resource<SaveQuesResponse>>
        get() = _responseSaveQuestion

    private var _responseUpdateQuestion = MutableLiveData<Resource<ApiResponse<Any>>>()
    val responseUpdateQuestion: LiveData<Resource<ApiResponse<Any>>>
        get() = _responseUpdateQuestion

    fun saveQuestion(
        title: RequestBody,
        description: RequestBody,
        not_for_ans: Int,
        anonymous: Int,
        feature_image: MultipartBody.Part?,
        auth: String,
    ) = viewModelScope.launch {
        try {
            // viewModelScope runs on the main dispatcher, which is why setValue rather than
            // postValue can be used in this block.
            _responseSaveQuestion = MutableLiveData()
            val response = repository.saveQuestion(
                title, description, not_for_ans, anonymous, feature_image, auth
            )
            val statusCode = response.code()
            // A 2xx with a null body also reaches the else branch; errorBody() is null for
            // successful responses, so the !! throws and the catch block reports 999.
            if (response.isSuccessful && response.body() != null) {
                _responseSaveQuestion.setValue(Resource.Success(statusCode, response.body()!!))
            } else {
                val errorMessage = HelperUtils.handleApiError(
                    response.errorBody()!!, "message", TAG, "saveQuestion"
                )
                _responseSaveQuestion.setValue(Resource.Error(statusCode, errorMessage))
            }
        } catch (ex: Exception) {
            // Any exception, such as a network failure or the throw described above, is published
            // with the fixed code 999 and then handed to errorFirebaseCrashlytics with the tag and
            // method name.
            _responseSaveQuestion.setValue(Resource.Error(999, "Something went wrong"))
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, "saveQuestion")
        }
    }


    /**
     * Follows the same path as saveQuestion, with questionId sent first and results published on
     * _responseUpdateQuestion.
     */
    fun updateQuestion(
        questionId: String,
        title: RequestBody,
        description: RequestBody,
        not_for_ans: Int,
        anonymous: Int,
        feature_image: MultipartBody.Part?,
        auth: String,
    ) = viewModelScope.launch {
        try {
            _responseUpdateQuestion = MutableLiveData()
            val response = repository.updateQuestion(
                questionId, title, description, not_for_ans, anonymous, feature_image, auth
            )
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseUpdateQuestion.setValue(Resource.Success(statusCode, response.body()!!))
            } else {
                val errorMessage = HelperUtils.handleApiError(
                    response.errorBody()!!, "message", TAG, "updateQuestion"
                )
                _responseUpdateQuestion.setValue(Resource.Error(statusCode, errorMessage))
            }
        } catch (ex: Exception) {
            _responseUpdateQuestion.setValue(Resource.Error(999, "Something went wrong"))
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, "updateQuestion")
        }
    }
}
