package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.CreatePatientResponseItem
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.profile.MaritalStatusResponseBody
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ReligionResponseBody
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ProfileShowViewModel(
    private val repository: QuesShowRepository,
    private val repositoryProfile: ProfileRepository,
) : ViewModel() {
    private val TAG = ProfileShowViewModel::class.java.simpleName
    private val response: MutableLiveData<Response<ProfileResponse>>

    private var _responseReligions: MutableLiveData<Resource<ApiResponse<List<ReligionResponseBody>>>>
    val responseReligions: MutableLiveData<Resource<ApiResponse<List<ReligionResponseBody>>>>
        get() = _responseReligions

    private var _responseAllMaritalStatus: MutableLiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>>
    val responseAllMaritalStatus: MutableLiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>>
        get() = _responseAllMaritalStatus

    private var _responsePatientList: MutableLiveData<Resource<List<PatientResponseItem>>> =
        MutableLiveData()
    val responsePatientList: MutableLiveData<Resource<List<PatientResponseItem>>>
        get() = _responsePatientList

    private var _responseCreatePatient: MutableLiveData<Resource<CreatePateintResponse>> =
        MutableLiveData()
    val responseCreatePatient: MutableLiveData<Resource<CreatePateintResponse>>
        get() = _responseCreatePatient

    fun getAllReligion(auth: String) =
        viewModelScope.launch {
            val functionName: String = "getAllReligion"
            try {
                val response = repositoryProfile.getAllReligion(auth)
                val status: Int = response.code()
                // An empty or missing data list counts as failure. A 2xx reply with no data has no
                // error body, so the !! below throws and the catch reports 999.
                if (response.isSuccessful && !response?.body()?.data.isNullOrEmpty()) {
                    _responseReligions.value = Resource.Success(status, response.body()!!)

                } else {
                    // These endpoints put their error text under "message", while the patient
                    // endpoints use "msg".
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "message", TAG,
                        functionName)
                    _responseReligions.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                // 999 is not an HTTP status. It marks a thrown exception, such as a network
                // failure or a null error body.
                _responseReligions.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }

    fun getAllMaritaStatus(auth: String) =
        viewModelScope.launch {
            val functionName: String = "getAllMaritaStatus"
            try {
                val response = repositoryProfile.getAllMaritalStatus(auth)
                val status: Int = response.code()
                if (response.isSuccessful && !response?.body()?.data.isNullOrEmpty()) {
                    _responseAllMaritalStatus.value = Resource.Success(status, response.body()!!)

                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "message", TAG,
                        functionName)
                    _responseAllMaritalStatus.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responseAllMaritalStatus.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }


    fun getPatientList(auth: String) =
        viewModelScope.launch {
            val functionName: String = "getPatientList"
            try {
                // A fresh LiveData replaces the old one on every call, so observers taken before
                // the call never get this result. Read responsePatientList again after calling.
                _responsePatientList = MutableLiveData()
                val response = repositoryProfile.getPatientList(auth = auth)
                val status: Int = response.code()
                // An empty patient list still counts as success; only a null body fails.
                if (response.isSuccessful && response?.body() != null) {
                    _responsePatientList.value = Resource.Success(status, response.body()!!)
                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "msg", TAG, functionName)
                    _responsePatientList.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responsePatientList.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }

    fun createPatient(auth: String, createPatientResponseItem: CreatePatientResponseItem) =
        viewModelScope.launch {
            val functionName: String = "getPatientList"
            try {
                // Same replacement as in getPatientList: observers must read responseCreatePatient
                // again after calling.
                _responseCreatePatient = MutableLiveData()
                val response = repositoryProfile.createPatient(auth, createPatientResponseItem)
                val status: Int = response.code()
                if (response.isSuccessful && response?.body() != null) {
                    _responseCreatePatient.value = Resource.Success(status, response.body()!!)
                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "msg", TAG, functionName)
                    _responseCreatePatient.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responseCreatePatient.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }

    private fun handleError(baseResponse: ResponseBody?, key: String): String {
        return try {
            // string() reads the body once, so a second call cannot parse it again.
            JSONObject(baseResponse?.string()).getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.let {
            // A parse failure, a missing key or a blank value all fall back to the generic
            // message.
            if (it.isBlank()) "Something went wrong" else it
        }
    }

    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        // Reporting failures are swallowed so that logging from inside a catch block can never
        // throw.
        try {
            val simpleName: String =
                this@ProfileShowViewModel.javaClass.simpleName
            Firebase.crashlytics.log("${simpleName} : $functionName : ${ex.message}")
            // fillInStackTrace resets the trace to this frame before recording.
            FirebaseCrashlytics.getInstance().recordException(ex.fillInStackTrace())
        } catch (exception: Exception) {
            // Reporting failures are ignored
        }
    }

    /**
     * These properties have no initializer, so they must be assigned here.
     */
    init {
        _responseReligions = MutableLiveData()
        _responseAllMaritalStatus = MutableLiveData()
        response = MutableLiveData()
    }

}
