package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.profile.AddTrainingData
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.UpdateTrainingData
import com.raldatia.call.models.report_block.ReportProfileCategories
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Launches profile requests in the view model scope and publishes each
 * result through a live data holder.
 */
@HiltViewModel
class ProfileShowViewModel @Inject constructor(
    private val repository: QuesShowRepository,
    private val repositoryProfile: ProfileRepository
) : ViewModel() {
    private val TAG = ProfileShowViewModel::class.java.simpleName
    private val response = MutableLiveData<Response<ProfileResponse>>()

    private var _responseProfileReportCategories =
        MutableLiveData<Resource<ApiResponse<ReportProfileCategories>>>()


    fun deleteUserService(auth: String, serviceId: Int) = viewModelScope.launch {
        // A new holder replaces the old one before the request runs, so an observer on the
        // previous holder never gets this result; observe the field again after calling.
        responseDeleteService = MutableLiveData()
        val response = repositoryProfile.deleteUserService(auth, serviceId)
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        responseDeleteService.value = response
    }

    fun checkFreeCall(
        auth: String,
        userId: String,
        patientId: String,
        callRequest: Boolean?
    ) = viewModelScope.launch {
        responseCheckFreeCall = MutableLiveData()
        val response = repositoryProfile.checkFreeCall(auth, userId, patientId, callRequest)
        responseCheckFreeCall.value = response
    }

    fun addUserTraining(auth: String, addTrainingData: AddTrainingData) = viewModelScope.launch {
        responseAddTraining = MutableLiveData()
        val response = repositoryProfile.addUserTraining(auth, addTrainingData)
        responseAddTraining.value = response
    }

    fun updateUserTraining(auth: String, updateTrainingData: UpdateTrainingData) =
        viewModelScope.launch {
            responseUpdateTraining = MutableLiveData()
            val response = repositoryProfile.updateUserTraining(auth, updateTrainingData)
            responseUpdateTraining.value = response
        }

    fun deleteUserTraining(auth: String, trainingId: Int) = viewModelScope.launch {
        responseDeleteTraining = MutableLiveData()
        val response = repositoryProfile.deleteUserTraining(auth, trainingId)
        responseDeleteTraining.value = response
    }

    fun changeProfilePicture(auth: String, image: MultipartBody.Part) = viewModelScope.launch {
        responseChangeProfileImage = MutableLiveData()
        val response = repositoryProfile.changeProfilePicture(auth, image)
        responseChangeProfileImage.value = response
    }

    fun changeUserCallState(auth: String, status: Boolean) = viewModelScope.launch {
        responseChangeCallState = MutableLiveData()
        val response = repositoryProfile.changeUserCallState(auth, status)
        responseChangeCallState.value = response
    }

    fun getProfileReportCategories(auth: String) = viewModelScope.launch {
        val loadName = "loadProfileReportCategories"
        try {
            val response = repositoryProfile.getProfileReportCategories(auth)
            val statusCode = response.code()
            when {
                // A successful status with an empty body is handled as an error.
                response.isSuccessful && response.body() != null -> {
                    _responseProfileReportCategories.value =
                        Resource.Success(statusCode, response.body()!!)
                }
                else -> {
                    // A null error body throws here and is reported through the catch block as
                    // code 999.
                    val error =
                        HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, loadName)
                    _responseProfileReportCategories.value = Resource.Error(statusCode, error)
                }
            }
        } catch (e: Exception) {
            // Any exception in the try block, including a failed request, ends here with code 999
            // and a fixed message instead of a server status.
            _responseProfileReportCategories.value =
                Resource.Error(999, "Something went wrong")
            // The message in the TAG and function name lets this crash report be traced to this
            // load.
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "getProfileReportCategories")
        }
    }


}
