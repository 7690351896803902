/*
 * Wraps three comment calls on QuesShowRepository (add, update and delete) and publishes each
 * outcome as a Resource on its own LiveData. Every method follows the same path: it swaps in a
 * fresh MutableLiveData, launches on viewModelScope and calls the repository. It then sets Success
 * with the HTTP code and body, or Error with the code and a message from
 * HelperUtils.handleApiError, or Error 999 if anything throws. Because the backing field is
 * replaced before each request, a screen must read the public property after calling the method to
 * observe that call's result.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.ques.QuestionCommentBody
import com.raldatia.call.models.ques.QuestionCommentResponse
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuestionCommentViewModel  @Inject constructor( private val repository : QuesShowRepository) : ViewModel() {
    private val TAG = javaClass.simpleName

    /**
     * The backing field is a var so each addQuestionComment call can swap it, and the getter below
     * returns whichever instance is current.
     */
    private var _responseAddQuestionComment : MutableLiveData<Resource<ApiResponse<QuestionCommentResponse>>> =
    MutableLiveData()
    val responseAddQuestionComment : LiveData<Resource<ApiResponse<QuestionCommentResponse>>>
        get() = _responseAddQuestionComment

    private var _responseUpdateQuestionComment : MutableLiveData<Resource<ApiResponse<QuestionCommentResponse>>> =
    MutableLiveData()
    val responseUpdateQuestionComment get() = _responseUpdateQuestionComment

    private var _responseDeleteQuestionComment : MutableLiveData<Resource<ApiResponse<Any>>> =
    MutableLiveData()
    val responseDeleteQuestionComment get() = _responseDeleteQuestionComment

    fun addQuestionComment(auth: String, questionId: String ,questionCommentBody: QuestionCommentBody) {

        // Replacing the instance drops any earlier result, so an observer attached after this call
        // never receives a stale Success or Error from a previous add.
        _responseAddQuestionComment = MutableLiveData()
        // viewModelScope runs on the main dispatcher, which is why value is assigned directly
        // instead of through postValue; the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = repository.addQuestionComment(auth,questionId,questionCommentBody)
                val code = response.code()
                // A 2xx reply with no body falls to the else branch; Retrofit gives no error body
                // for successful responses, so the !! there throws and the catch sets code 999.
                if (response.isSuccessful && response.body() != null){
                    _responseAddQuestionComment.value = Resource.Success(code, response.body()!!)
                } else {
                    // The add path asks handleApiError for the "msg" field, while update and
                    // delete pass "message".
                    _responseAddQuestionComment.value = Resource.Error(code, HelperUtils.handleApiError(response.errorBody()!!, "msg", TAG, "addQuestionComment"))
                }
            }catch (e: Exception){
                // 999 is a local code, not an HTTP status, and marks any exception thrown inside
                // the try, including one from the repository call.
                _responseAddQuestionComment.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, TAG, "addQuestionComment")
            }
        }

    }


    fun updateQuestionComment(auth: String, commentId: String ,questionCommentBody: QuestionCommentBody) {

        // Same swap as in addQuestionComment, so observe responseUpdateQuestionComment only after
        // calling this.
        _responseUpdateQuestionComment = MutableLiveData()
        viewModelScope.launch {
            try {
                val response = repository.updateQuestionComment(auth,commentId,questionCommentBody)
                val code = response.code()
                if (response.isSuccessful && response.body() != null){
                    _responseUpdateQuestionComment.value = Resource.Success(code, response.body()!!)
                } else {
                    _responseUpdateQuestionComment.value = Resource.Error(code, HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, "editQuestionComment"))
                }
            }catch (e: Exception){
                _responseUpdateQuestionComment.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, TAG, "editQuestionComment")
            }
        }
    }

    fun deleteQuestionComment(auth: String, commentId: String) {

        // Delete results carry ApiResponse<Any> because no typed payload is expected back; the
        // instance is swapped here just as in the other two methods.
        _responseDeleteQuestionComment = MutableLiveData()
        viewModelScope.launch {
            try {
                val response = repository.deleteQuestionComment(auth,commentId)
                val code = response.code()
                if (response.isSuccessful && response.body() != null){
                    _responseDeleteQuestionComment.value = Resource.Success(code, response.body()!!)
                } else {
                    _responseDeleteQuestionComment.value = Resource.Error(code, HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, "editQuestionComment"))
                }
            }catch (e: Exception){
                _responseDeleteQuestionComment.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, TAG, "editQuestionComment")
            }
        }
    }
}
