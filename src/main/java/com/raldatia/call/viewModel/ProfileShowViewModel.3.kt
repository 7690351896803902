package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.amarpay.AmarPayModel
import com.raldatia.call.models.amarpay.ApplyCouponBody
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.amarpay.PaymentUrlResponse
import com.raldatia.call.models.followers.FollowResponse
import com.raldatia.call.models.profile.AddWorkExperienceModel
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.SaveWorkExperienceModel
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ProfileShowViewModel(
    private val repository: QuesShowRepository,
    private val repositoryProfile: ProfileRepository,
) : ViewModel() {

    private val response = MutableLiveData<Response<ProfileResponse>>()
    lateinit var activefollowResponse: MutableLiveData<Resource<ApiResponse<FollowResponse>>>
    lateinit var paymentUrlResponse: MutableLiveData<Resource<PaymentUrlResponse>>
    private val TAG = ProfileShowViewModel::class.java.simpleName


    /**
     * A new LiveData is created on every call, so observers must subscribe after calling; reading
     * activefollowResponse before the first call throws. viewModelScope starts on the main thread
     * immediately, so the field is set before this returns.
     */
    fun postFollower(auth:String,following_id : String): Job = viewModelScope.launch {
        activefollowResponse = MutableLiveData()
        try {
            val response = repository.followActive(auth,following_id)
            val statusCode = response.code()
            if (response.isSuccessful && response.body()!=null) {
                activefollowResponse.value = Resource.Success(statusCode,response.body()!!)
            }else{
                // A 2xx reply with an empty body also lands here with no error body; the resulting
                // exception is caught below and reported as 999.
                val result = HelperUtils.handleApiError(response.errorBody()!!, "message",TAG,"postFollower")
                activefollowResponse.value = Resource.Error(statusCode, result)
            }
        }catch (ex:Exception){
            // 999 is not an HTTP status; it marks a thrown exception, such as a network failure or
            // a bad error body.
            activefollowResponse.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, TAG,"postFollower")
        }

    }

    fun getAmarPay(auth: String, amarPayModel: AmarPayModel): Job = viewModelScope.launch {
        try {
            // Set before the request so that callers observing right after getAmarPay returns see
            // this instance.
            paymentUrlResponse = MutableLiveData()
            val response = repository.amarpayRepo(auth,amarPayModel)
            if (response.isSuccessful && response.body() != null) {
                paymentUrlResponse.value = Resource.Success(response.code(),response.body()!!)
            }
            else{
                val result = handleError(response.errorBody(), "message")
                paymentUrlResponse.value = Resource.Error(response.code(), result)
            }
        }catch (ex:Exception){
            paymentUrlResponse.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "getAmarPay")
        }

    }

    private var _responseApplyCoupon = MutableLiveData<Resource<ApiResponse<ApplyCouponResponse>>>()
    fun applyCoupon(auth: String, applyCouponBody: ApplyCouponBody): Job = viewModelScope.launch {
        try {
            _responseApplyCoupon = MutableLiveData()
            val response = repository.applyCoupon(auth,applyCouponBody)
            // A 2xx reply counts as success only when its body reports status true. Otherwise it
            // becomes an Error carrying the reply's own code.
            if (response.isSuccessful && response.body()?.status == true) {
                _responseApplyCoupon.value = Resource.Success(response.code(),response.body()!!)
            }
            else{
                val result = handleError(response.errorBody(), "message")
                _responseApplyCoupon.value = Resource.Error(response.code(), result)
            }
        }catch (ex:Exception){
            _responseApplyCoupon.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "applyCoupon")
        }

    }

    /**
     * No exception is caught in these profile calls; the repository result goes to observers as
     * returned, in a LiveData created for each call.
     */
    fun addWorkExperience(auth:String,addWorkExperienceModel: AddWorkExperienceModel): Job = viewModelScope.launch {
        responseAddWorKExperience = MutableLiveData()
        val response = repositoryProfile.addWorkExperience(auth,addWorkExperienceModel)
        responseAddWorKExperience.value = response
    }

    fun saveWorkExperience(auth:String,saveWorkExperienceModel: SaveWorkExperienceModel): Job = viewModelScope.launch {
        responseSaveWorKExperience = MutableLiveData()
        val response = repositoryProfile.saveWorkExperience(auth,saveWorkExperienceModel)
        responseSaveWorKExperience.value = response
    }

    fun deleteWorkExperience(auth:String, workExperienceId: Int): Job = viewModelScope.launch {
        responseDeleteWorkExperience = MutableLiveData()
        val response = repositoryProfile.deleteWorkExperience(auth,workExperienceId)
        responseDeleteWorkExperience.value = response
    }

    fun getSkills(auth:String,skillName:String): Job = viewModelScope.launch {
        responseSkills= MutableLiveData()
        val response = repositoryProfile.getSkillList(auth,skillName)
        responseSkills.value= response
    }
}
