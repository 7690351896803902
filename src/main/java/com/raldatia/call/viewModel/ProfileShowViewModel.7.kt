package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ProfileReviewBody
import com.raldatia.call.models.profile.ProfileReviewResponse
import com.raldatia.call.models.report_block.ProfileReport
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

// Profile actions: blocking, reporting and reviewing a profile, each launched in
// the view model scope and posting its result to live data.
class ProfileShowViewModel constructor(
    private val repository: QuesShowRepository,
    private val repositoryProfile: ProfileRepository,
) : ViewModel() {

    private val TAG = ProfileShowViewModel::class.java.simpleName

    private val response = MutableLiveData<Response<ProfileResponse>>()


    private var _responseBlockProfile = MutableLiveData<Resource<ApiResponse<Any>>>()


    private var _responseReportProfile = MutableLiveData<Resource<ApiResponse<Any>>>()


    /**
     * Blocks the profile with this userId. Success or error goes to _responseBlockProfile and is
     * never thrown.
     */
    fun profileBlock(
        auth: String,
        userId: String
    ) = viewModelScope.launch {
        val functionName = "profileBlock"


        try {
            val responseD =
                repositoryProfile.blockProfile(
                    auth, userId
                )

            // A success with a null body also lands in the else branch. errorBody() is then null,
            // so the !! throws and the catch posts the 999 error.
            if (responseD.isSuccessful && responseD.body() != null) {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _responseBlockProfile.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseBlockProfile.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "message", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            // 999 is the code used when no HTTP reply was received, or when reading the reply
            // threw.
            _responseBlockProfile.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }


    /**
     * Sends the report and posts the result to _responseReportProfile. Failures are posted there
     * too.
     */
    fun reportProfile(
        auth: String,
        profileReport: ProfileReport
    ) = viewModelScope.launch {
        val functionName = "reportProfile"


        try {
            val responseD =
                repositoryProfile.reportProfile(
                    auth, profileReport
                )

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseReportProfile.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseReportProfile.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "message", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseReportProfile.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }

    private var _responseGiveProfileReview = MutableLiveData<Resource<GiveProfileReviewResponse>>()

    fun giveProfileReview(
        auth: String,
        profileReviewBody: ProfileReviewBody
    ) = viewModelScope.launch {
        val functionName = "giveProfileReview"


        try {
            // Each call swaps in a new live data, so only observers of the new instance get this
            // result.
            _responseGiveProfileReview = MutableLiveData()

            val responseD = repositoryProfile.giveProfileReview(auth, profileReviewBody)

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseGiveProfileReview.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseGiveProfileReview.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "msg", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseGiveProfileReview.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }


    private var _responseUserReviews = MutableLiveData<Resource<ProfileReviewResponse>>()

    /**
     * Loads reviews by user id. The result goes to the same live data that getUserReviewsUrl
     * writes to.
     */
    fun getUserReviews(
        auth: String,
        userId: String
    ) = viewModelScope.launch {
        val functionName = "getUserReviews"


        try {

            val responseD = repositoryProfile.getUserReviews(auth, userId)

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseUserReviews.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseUserReviews.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "msg", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseUserReviews.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }

    /**
     * Fetches reviews from a full url instead of a user id. Both review loaders share one live
     * data, so whichever call finishes last sets the value observers see.
     */
    fun getUserReviewsUrl(
        auth: String,
        url: String
    ) = viewModelScope.launch {
        val functionName = "getUserReviewsUrl"


        try {

            val responseD = repositoryProfile.getUserReviewsUrl(auth, url)

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseUserReviews.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseUserReviews.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "msg", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseUserReviews.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }
}
