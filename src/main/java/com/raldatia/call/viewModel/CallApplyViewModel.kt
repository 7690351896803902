/*
 * Runs each call-apply network request in viewModelScope and turns the repository's HTTP response
 * into a Resource, which it posts to a LiveData the screen observes. Every public method takes the
 * same path: it calls the repository, wraps a non-null successful body in Resource.Success with
 * the status code, builds an empty or error result otherwise, and on any exception posts
 * Resource.Error with code 999 and reports the exception to Crashlytics. The profession and
 * specialities results are exposed read-only. The call-apply and prescription results are mutable
 * fields that observers can also write. The methods share nothing beyond these LiveData fields and
 * the class name used in log lines.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.call.AddCallApplyResponse
import com.raldatia.call.models.call.CallApply
import com.raldatia.call.models.call.CallApplyInfo
import com.raldatia.call.models.call.CallApplyUpdate
import com.raldatia.call.models.call.PrescriptionHeader
import com.raldatia.call.models.call.SavePrescriptionHeaderResponse
import com.raldatia.call.models.call.UpdateCallApplyResponse
import com.raldatia.call.models.profesion.ProfessionList
import com.raldatia.call.models.profesion.Specialities
import com.raldatia.call.models.profesion.SubProfessionList
import com.raldatia.call.repository.CallApplyRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class CallApplyViewModel @Inject constructor(
        private val callApplyRepository: CallApplyRepository
) : ViewModel() {
    /**
     * Used as a tag in Crashlytics breadcrumbs and passed to HelperUtils.handleApiError to
     * identify the caller.
     */
    private val className = javaClass.simpleName

    private val _responseProfessionalList: MutableLiveData<Resource<ProfessionList>> = MutableLiveData()
    val responseProfessionalList: LiveData<Resource<ProfessionList>> get() = _responseProfessionalList

    /**
     * Declared var because getSubProfessionList swaps in a new instance. The getter at the next
     * line returns whichever instance is current, so an observer must read
     * responseSubProfessionalList again after each call to see the new result.
     */
    private var _responseSubProfessionalList: MutableLiveData<Resource<SubProfessionList>> = MutableLiveData()
    val responseSubProfessionalList: LiveData<Resource<SubProfessionList>> get() = _responseSubProfessionalList

    private var _responseSearchSpecialities: MutableLiveData<Resource<ApiResponse<Specialities>>> = MutableLiveData()
    val responseSearchSpecialities: LiveData<Resource<ApiResponse<Specialities>>> get() = _responseSearchSpecialities

    /**
     * On failure these fields hold a Resource.Error whose message comes from handleError, or the
     * 999 fallback after an exception.
     */
    val responseSaveCallApplyInfo: MutableLiveData<Resource<AddCallApplyResponse>> = MutableLiveData()
    val responseSavePrescriptionHeader: MutableLiveData<Resource<SavePrescriptionHeaderResponse>> = MutableLiveData()
    val responseUpdateCallApplyInfo: MutableLiveData<Resource<UpdateCallApplyResponse>> = MutableLiveData()
    val responseGetCallApplyInfo: MutableLiveData<Resource<CallApplyInfo>> = MutableLiveData()

    /**
     * Setting value directly is allowed because viewModelScope dispatches on the main thread.
     */
    fun getProfessionList() = viewModelScope.launch {
        try {
            val response = callApplyRepository.getProfessionList()
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseProfessionalList.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                // A failed or empty response still posts Success, with the real status code and an
                // empty list. For example, a 404 yields Success(404, ProfessionList()), so
                // observers see failure only as missing data.
                _responseProfessionalList.value = Resource.Success(
                        statusCode, ProfessionList()
                )
            }
        } catch (ex: Exception) {
            // 999 marks a thrown exception rather than an HTTP status. The empty list lets
            // observers read data without a null check.
            _responseProfessionalList.value = Resource.Error(
                    999, "Something went wrong", ProfessionList()
            )
            errorFirebaseCrashlytics(ex, "getProfessionList")
        }
    }

    fun getSubProfessionList(professionId: Int) = viewModelScope.launch {
        try {
            // A fresh LiveData so that a previous result is not replayed
            _responseSubProfessionalList = MutableLiveData()
            val response = callApplyRepository.getSubProfessionList(professionId)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseSubProfessionalList.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                // Same as the profession list: an unsuccessful response becomes Success with an
                // empty SubProfessionList, not an Error.
                _responseSubProfessionalList.value = Resource.Success(
                        statusCode, SubProfessionList()
                )
            }
        } catch (ex: Exception) {
            _responseSubProfessionalList.value = Resource.Error(
                    999, "Something went wrong", SubProfessionList()
            )
            errorFirebaseCrashlytics(ex, "getSubProfessionList")
        }

    }

    /**
     * Unlike the profession lists, a failed search becomes Resource.Error, with the message read
     * from the body's "message" key by HelperUtils.handleApiError.
     */
    fun searchSpecialities(auth: String, profession: String) = viewModelScope.launch {
        try {
            val response = callApplyRepository.searchSpecialties(auth, profession)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseSearchSpecialities.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                // If the error body is null, the !! throws, and the catch below posts the 999
                // error instead.
                val error = HelperUtils.handleApiError(response.errorBody()!!, "message", className, "searchSpecialities")
                _responseSearchSpecialities.value = Resource.Error(statusCode, error)
            }
        } catch (ex: Exception) {
            _responseSearchSpecialities.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "searchSpecialities")
        }
    }

    /**
     * The save, update and get call-apply methods share one pattern and read their error text from
     * the "msg" key.
     */
    fun saveCallApplyInfo(auth: String, callApply: CallApply) = viewModelScope.launch {
        try {
            val response = callApplyRepository.saveCallApplyInfo(auth, callApply)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                responseSaveCallApplyInfo.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                val error = handleError(response.errorBody()!!, "msg")
                responseSaveCallApplyInfo.value = Resource.Error(statusCode, error)
            }
        } catch (ex: Exception) {
            responseSaveCallApplyInfo.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "saveCallApplyInfo")
        }
    }

    fun updateCallApplyInfo(auth: String, callApplyUpdate: CallApplyUpdate) = viewModelScope.launch {
        try {
            val response = callApplyRepository.updateCallApplyInfo(auth, callApplyUpdate)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                responseUpdateCallApplyInfo.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                val error = handleError(response.errorBody()!!, "msg")
                responseUpdateCallApplyInfo.value = Resource.Error(statusCode, error)
            }
        } catch (ex: Exception) {
            responseUpdateCallApplyInfo.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "updateCallApplyInfo")
        }
    }

    fun getCallApplyInfo(auth: String) = viewModelScope.launch {
        try {
            val response = callApplyRepository.getCallApplyInfo(auth)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                responseGetCallApplyInfo.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                val error = handleError(response.errorBody()!!, "msg")
                responseGetCallApplyInfo.value = Resource.Error(statusCode, error)
            }
        } catch (ex: Exception) {
            responseGetCallApplyInfo.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "getCallApplyInfo")
        }
    }

    /**
     * Reads its error text from the "message" key, unlike the three call-apply methods, which use
     * "msg".
     */
    fun savePrescriptionHeader(auth: String, prescriptionHeader: PrescriptionHeader) = viewModelScope.launch {
        try {
            val response = callApplyRepository.savePrescriptionHeader(auth, prescriptionHeader)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                responseSavePrescriptionHeader.value = Resource.Success(
                        statusCode, response.body()!!
                )
            } else {
                val error = handleError(response.errorBody()!!, "message")
                responseSavePrescriptionHeader.value = Resource.Error(statusCode, error)
            }
        } catch (ex: Exception) {
            responseSavePrescriptionHeader.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "savePrescriptionHeader")
        }
    }

    /**
     * Reads the error body as text, parses it as a JSON object and returns the value under key. A
     * body that is not JSON, or has no such key, gives "", which becomes the generic message. For
     * example, {"msg":"Already applied"} with key "msg" returns "Already applied", while
     * {"error":"x"} returns "Something went wrong".
     */
    private fun handleError(baseResponse: ResponseBody, key: String): String {
        val result: String = try {
            // string() consumes the body's stream, so it can be read only once and the parsed
            // result must be kept.
            JSONObject(baseResponse.string()).getString(key)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
        // Also replaces whitespace-only messages with the generic text, so observers never receive
        // a blank error.
        return if (result.isNullOrBlank()) {
            "Something went wrong"
        } else {
            result
        }
    }

    /**
     * Called only from the catch blocks above. It must not throw, because it runs after the error
     * result has already been posted.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            // Adds a breadcrumb such as "CallApplyViewModel : getProfessionList : timeout", which
            // ties the recorded exception to the method that failed.
            Firebase.crashlytics.log(
                    "$className : $functionName : ${ex.message}"
            )
            // The exception is recorded as is, so the report keeps the trace from where ex was thrown.
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (ex: Exception) {
            // Reporting failures are ignored
        }
    }
}
