/*
 * Exposes doctor chamber data to the UI by launching repository calls in viewModelScope and
 * publishing their results through LiveData. Four of the methods write the raw Retrofit Response
 * into a matching public MutableLiveData. Saving and updating a chamber instead wrap the outcome
 * in Resource.Success or Resource.Error together with the HTTP status code. Each method returns
 * the launched Job, so a caller can cancel or join it.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.chamber.AppointmentQueueList
import com.raldatia.call.models.chamber.ChamberFormData
import com.raldatia.call.models.chamber.ChamberList
import com.raldatia.call.models.chamber.SerialList
import com.raldatia.call.models.chamber.UpdateSerial
import com.raldatia.call.repository.DoctorChamberRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class DoctorChamberViewModel @Inject constructor(
    private val repository: DoctorChamberRepository
) : ViewModel() {
    /**
     * Class name passed as the tag, together with the function name, to error handling and
     * Crashlytics logging.
     */
    val TAG = this::class.java.simpleName

    /**
     * Each responseN field holds the latest Response from one method; an exception in the launch
     * skips the assignment, so the field keeps its previous value.
     */
    var response: MutableLiveData<Response<ChamberList>> = MutableLiveData()
    var response2: MutableLiveData<Response<SerialList>> = MutableLiveData()
    /**
     * Receives the SerialList returned after a status update, kept apart from response2 so fetch
     * and update results do not overwrite each other.
     */
    var response3: MutableLiveData<Response<SerialList>> = MutableLiveData()
    var response4: MutableLiveData<Response<AppointmentQueueList>> = MutableLiveData()

    private var _responseSaveChamber = MutableLiveData<Resource<ApiResponse<Any>>>()
    val responseSaveChamber: LiveData<Resource<ApiResponse<Any>>>
        get() = _responseSaveChamber
    private var _responseUpdateChamber = MutableLiveData<Resource<ApiResponse<Any>>>()
    val responseUpdateChamber: LiveData<Resource<ApiResponse<Any>>>
        get() = _responseUpdateChamber

    fun fetchDoctorChamberList(auth: String, userId: String) : Job {
        return viewModelScope.launch(networkFailureHandler) {
            response.value = repository.fetchChamberList(auth, userId)
        }
    }

    fun fetchChamberSerials(auth: String, chamberId: String, date: String) : Job {
        return viewModelScope.launch(networkFailureHandler) {
            response2.value = repository.fetchChambersSerials(auth, chamberId, date)
        }
    }
    fun updateSerials(auth: String, updateSerial: UpdateSerial) : Job {
        return viewModelScope.launch(networkFailureHandler) {
            response3.value = repository.updateSerialStatus(auth, updateSerial)
        }
    }

    fun appointmentQueueList(auth: String, userId: String) : Job {
        return viewModelScope.launch(networkFailureHandler) {
            response4.value = repository.getAppointmentQueue(auth, userId)
        }
    }

    fun saveChamber(auth: String, chamberFormData: ChamberFormData) : Job {
        val funTag = "saveChamber"
        return viewModelScope.launch {
            try {
                // A fresh LiveData is created on every call and the getter reads this field, so an
                // observer must attach to responseSaveChamber after calling saveChamber to receive
                // this result.
                _responseSaveChamber =  MutableLiveData<Resource<ApiResponse<Any>>>()
                val response = repository.saveChamberInfo(auth, chamberFormData)

                val statusCode = response.code()

                // Success needs both a 2xx code and a non-null body, which lets the next line use
                // !!; a 2xx reply with an empty body falls to the error branch with that code.
                if (response.isSuccessful && response.body() != null) {
                    _responseSaveChamber.value = Resource.Success(statusCode, response.body()!!)
                } else {
                    // API error (non-200 status code or unsuccessful response)
                    val errorMessage = HelperUtils.handleApiError(response.errorBody(), "message",TAG, funTag)
                    // For example, a 400 reply yields Resource.Error(400, text that handleApiError
                    // reads from the error body's message field).
                    _responseSaveChamber.value = Resource.Error(statusCode, errorMessage)
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions (network failure, serialization errors, etc.)
                _responseSaveChamber.value = Resource.Error(999,"Something went wrong")
                // The 999 code marks failures that produced no HTTP reply, and it is set before
                // the exception is reported.
                HelperUtils.errorFirebaseCrashlytics(e, TAG, funTag)
            }
        }
    }

    fun updateChamber(auth: String, chamberId: Long, chamberFormData: ChamberFormData) : Job {
        val funTag = "updateChamber"
        return viewModelScope.launch {
            try {
                // Same per-call replacement as in saveChamber, so observe responseUpdateChamber
                // only after calling updateChamber.
                _responseUpdateChamber =  MutableLiveData<Resource<ApiResponse<Any>>>()
                val response = repository.updateChamberInfo(auth, chamberId, chamberFormData)

                val statusCode = response.code()

                if (response.isSuccessful && response.body() != null) {
                    _responseUpdateChamber.value = Resource.Success(statusCode, response.body()!!)
                } else {
                    // API error (non-200 status code or unsuccessful response)
                    val errorMessage = HelperUtils.handleApiError(response.errorBody(), "message",TAG, funTag)
                    _responseUpdateChamber.value = Resource.Error(statusCode, errorMessage)
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions (network failure, serialization errors, etc.)
                _responseUpdateChamber.value = Resource.Error(999,"Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, TAG, funTag)
            }
        }
    }

}
