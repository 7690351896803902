package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.call.CheckFreeCallResponse
import com.raldatia.call.models.followers.FollowModel
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.profile.AddServiceResponse
import com.raldatia.call.models.profile.AddTrainingResponse
import com.raldatia.call.models.profile.DeleteServiceResponse
import com.raldatia.call.models.profile.DeleteTrainingResponse
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.ImageChangeResponse
import com.raldatia.call.models.profile.MaritalStatusResponseBody
import com.raldatia.call.models.profile.ProfileCallStateChangeResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ProfileReviewResponse
import com.raldatia.call.models.profile.ProfileTimeline
import com.raldatia.call.models.profile.ReligionResponseBody
import com.raldatia.call.models.profile.UpdateServiceResponse
import com.raldatia.call.models.profile.UpdateTrainingResponse
import com.raldatia.call.models.report_block.ReportProfileCategories
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.util.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Each repository call posts its result to its own LiveData. The lateinit holders are never
 * assigned in this class, so a caller must assign one before using it or making the call that
 * writes to it.
 */
class ProfileShowViewModel(
    private val repository: QuesShowRepository
) :
    ViewModel() {

    lateinit var responseAddTraining: MutableLiveData<Response<AddTrainingResponse>>
    lateinit var responseDeleteTraining: MutableLiveData<Response<DeleteTrainingResponse>>
    lateinit var responseUpdateTraining: MutableLiveData<Response<UpdateTrainingResponse>>
    lateinit var responseAddService: MutableLiveData<Response<AddServiceResponse>>
    lateinit var responseDeleteService: MutableLiveData<Response<DeleteServiceResponse>>
    lateinit var responseChangeCallState: MutableLiveData<Response<ProfileCallStateChangeResponse>>
    lateinit var responseChangeProfileImage: MutableLiveData<Response<ImageChangeResponse>>
    lateinit var responseUpdateService: MutableLiveData<Response<UpdateServiceResponse>>
    lateinit var responseCheckFreeCall: MutableLiveData<Response<CheckFreeCallResponse>>

    /**
     * Only this class writes the Resource-wrapped results; observers see read-only LiveData.
     */
    private var _responseProfileReportCategories = MutableLiveData<Resource<ApiResponse<ReportProfileCategories>>>()
    val responseProfileReportCategories: LiveData<Resource<ApiResponse<ReportProfileCategories>>> get() = _responseProfileReportCategories

    private var _responseBlockProfile = MutableLiveData<Resource<ApiResponse<Any>>>()
    val responseBlockProfile: LiveData<Resource<ApiResponse<Any>>> get() = _responseBlockProfile

    private var _responseReportProfile = MutableLiveData<Resource<ApiResponse<Any>>>()
    val responseReportProfile: LiveData<Resource<ApiResponse<Any>>> get() = _responseReportProfile

    private var _responseGiveProfileReview = MutableLiveData<Resource<GiveProfileReviewResponse>>()
    val responseGiveProfileReview: LiveData<Resource<GiveProfileReviewResponse>> get() = _responseGiveProfileReview

    private var _responseUserReviews = MutableLiveData<Resource<ProfileReviewResponse>>()
    val responseUserReviews: LiveData<Resource<ProfileReviewResponse>> get() = _responseUserReviews

    private var _responseReligions = MutableLiveData<Resource<ApiResponse<List<ReligionResponseBody>>>>()
    val responseReligions: LiveData<Resource<ApiResponse<List<ReligionResponseBody>>>> get() = _responseReligions

    private var _responseAllMaritalStatus = MutableLiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>>()
    val responseAllMaritalStatus: LiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>> get() = _responseAllMaritalStatus

    private var _responseApplyCoupon = MutableLiveData<Resource<ApiResponse<ApplyCouponResponse>>>()
    val responseApplyCoupon: LiveData<Resource<ApiResponse<ApplyCouponResponse>>> get() = _responseApplyCoupon

    /**
     * The raw Retrofit response is posted as-is, including non-2xx codes, so observers must check
     * isSuccessful and body themselves.
     */
    val response = MutableLiveData<Response<ProfileResponse>>()
    lateinit var responseTimeline: MutableLiveData<Resource<ProfileTimeline>>

    private var _responsePatientList = MutableLiveData<Resource<List<PatientResponseItem>>>()
    val responsePatientList: LiveData<Resource<List<PatientResponseItem>>> get() = _responsePatientList

    private var _responseCreatePatient = MutableLiveData<Resource<CreatePateintResponse>>()
    val responseCreatePatient: LiveData<Resource<CreatePateintResponse>> get() = _responseCreatePatient

    /**
     * Nothing is caught here, so an exception from the repository is not turned into a value on
     * the response LiveData.
     */
    fun getProfileShow(auth: String, number: String) = viewModelScope.launch {
        val res = repository.getProfileShow(auth, number)
        response.value = res
    }

    /**
     * responseTimeline must be assigned before this call, because the success path, the error path
     * and the catch all write to it.
     */
    fun getProfileTimeline(userId: String, pageNo: Int) = viewModelScope.launch {
        try {
            val res = repository.getProfileTimeline(userId, pageNo)
            val code = res.code()
            val data = res.body()
            // Success needs both a 2xx code and a non-null body. A 200 with an empty body becomes
            // an Error that carries code 200.
            if (res.isSuccessful && data != null) {
                responseTimeline.value = Resource.Success(code, data)
            } else {
                // The empty ProfileTimeline placeholder means observers always get a non-null data
                // object, even on error.
                responseTimeline.value = Resource.Error(
                    code, "Something went wrong",
                    ProfileTimeline(0L, 0, emptyList())
                )
            }
        } catch (ex: Exception) {
            // 999 marks a failure that happened before any HTTP status was available
            responseTimeline.value = Resource.Error(
                999, "Something went wrong",
                ProfileTimeline(0L, 0, emptyList())
            )
            // The exception is reported after the error value is posted, so observers are updated
            // even if reporting fails.
            errorFirebaseCrashlytics(ex, "getProfileTimeline")
        }
    }

    fun getFollower(auth: String, followModel: FollowModel) = viewModelScope.launch {
        val res = repository.gettotalFollower(auth,followModel)
        followResponse.value = res
    }

}
