/*
 * Runs the add, update and delete requests for answer comments through the repository in
 * viewModelScope, and publishes each outcome as a Resource on that operation's own LiveData. Each
 * call replaces its LiveData before the request runs, so observers must subscribe after calling;
 * reading a lateinit field before its first call throws. A response counts as success only with a
 * non-blank body. Other HTTP responses become an Error carrying the "msg" field of the JSON error
 * body, and thrown exceptions become code 999 and are reported to Crashlytics.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.answer.AnswerCommentResponse
import com.raldatia.call.models.answer.UpdateAnswerComment
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class AnswerCommentViewModel @Inject constructor(
    private val repository: QuesShowRepository
) : ViewModel() {

    /**
     * A new instance is made on every addAnswerComment call, so an observer on an earlier instance
     * never sees later results.
     */
    lateinit var responseAddAnswerComment: MutableLiveData<Resource<ApiResponse<AnswerCommentResponse>>>
    fun addAnswerComment(
        auth: String,
        answerId: String,
        comment: String
    ) = viewModelScope.launch {
        try {
            // This is assigned before the request, so the catch branch can still post to it when
            // the repository call throws.
            responseAddAnswerComment = MutableLiveData()
            val response = repository.addAnswerComment(auth, answerId, comment)
            val responseCode = response.code()
            if (validSuccessResponse(response)) {
                responseAddAnswerComment.value =
                    Resource.Success(responseCode, response.body()!!)
            } else {
                // For a 2xx response whose body fails the check, errorBody() is null, so the !!
                // throws and the catch posts code 999 instead.
                responseAddAnswerComment.value = Resource.Error(
                    responseCode,
                    handleError(response.errorBody()!!, "msg")
                )
            }
        } catch (e: Exception) {
            // Code 999 stands for any exception thrown here, whether from the request or from the
            // null assertions above.
            responseAddAnswerComment.value = Resource.Error(
                999,
                "Something went wrong"
            )
            errorFirebaseCrashlytics(e, "addAnswerComment")
        }
    }

    /**
     * Like the add field, this is replaced on each updateAnswerComment call.
     */
    lateinit var responseUpdateAnswerComment: MutableLiveData<Resource<ApiResponse<AnswerCommentResponse>>>
    fun updateAnswerComment(
        auth: String,
        commentId: String,
        updateAnswerComment: UpdateAnswerComment
    ) = viewModelScope.launch {
        try {
            responseUpdateAnswerComment = MutableLiveData()
            val response = repository.updateAnswerComment(auth, commentId, updateAnswerComment)
            val responseCode = response.code()
            if (validSuccessResponse(response)) {
                responseUpdateAnswerComment.value =
                    Resource.Success(responseCode, response.body()!!)
            } else {
                responseUpdateAnswerComment.value = Resource.Error(
                    responseCode,
                    handleError(response.errorBody()!!, "msg")
                )
            }
        } catch (e: Exception) {
            responseUpdateAnswerComment.value = Resource.Error(
                999,
                "Something went wrong"
            )
            // The Crashlytics label here is "editAnswerComment" rather than the method name.
            errorFirebaseCrashlytics(e, "editAnswerComment")
        }
    }

    /**
     * Like the add field, this is replaced on each deleteAnswerComment call.
     */
    lateinit var responseDeleteAnswerComment: MutableLiveData<Resource<ApiResponse<AnswerCommentResponse>>>
    fun deleteAnswerComment(
        auth: String,
        commentId: String
    ) = viewModelScope.launch {
        try {
            responseDeleteAnswerComment = MutableLiveData()
            val response = repository.deleteAnswerComment(auth, commentId)
            val responseCode = response.code()
            if (validSuccessResponse(response)) {
                responseDeleteAnswerComment.value =
                    Resource.Success(responseCode, response.body()!!)
            } else {
                responseDeleteAnswerComment.value = Resource.Error(
                    responseCode,
                    handleError(response.errorBody()!!, "msg")
                )
            }
        } catch (e: Exception) {
            responseDeleteAnswerComment.value = Resource.Error(
                999,
                "Something went wrong"
            )
            errorFirebaseCrashlytics(e, "deleteAnswerComment")
        }
    }

    /**
     * True only for a 2xx response whose body is non-null and whose toString() is not blank; for
     * example, a 200 with a null body is treated as a failure.
     */
    private fun validSuccessResponse(res: Response<*>): Boolean =
        (res.isSuccessful && res.body() != null && (res.body()
            .toString().trim().isNotBlank()))

    /**
     * Returns the string under key from the JSON error body, for example "Not allowed" from
     * {"msg":"Not allowed"}. Non-JSON text, a missing key or a blank value all fall back to
     * "Something went wrong".
     */
    private fun handleError(baseResponse: ResponseBody, key: String): String {
        val err = try {
            // string() consumes the OkHttp body, so it can be read only once.
            val jObjError = JSONObject(baseResponse.string())
            jObjError.getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        return if (err.isBlank())
            "Something went wrong"
        else
            err
    }

    /**
     * Logs a "class : function : message" breadcrumb, then records the exception. Any failure
     * inside is swallowed, so reporting never disturbs the caller's error path.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            val className = javaClass.simpleName
            Firebase.crashlytics.log("$className : $functionName : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (e: Exception) {
        }
    }

}
