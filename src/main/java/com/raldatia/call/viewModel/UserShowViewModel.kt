/*
 * Runs each user-related repository call in viewModelScope and publishes the result to a LiveData
 * for observers. The notification count is wrapped in a Resource, and its failures are caught
 * locally. The search, sign-up and balance calls post the raw Retrofit Response and leave
 * exceptions to networkFailureHandler. Setting value directly is valid because viewModelScope runs
 * on the main thread.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.profile.UserResponse
import com.raldatia.call.models.user.UserSignUpModel
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.models.userbalance.UserBalanceResponse
import com.raldatia.call.repository.UserShowRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class UserShowViewModel @Inject constructor(
    private val repository: UserShowRepository
) : ViewModel() {
    private val className : String = javaClass.simpleName

    val response_count_notification = MutableLiveData<Resource<String>>()
    val response: MutableLiveData<Response<UserResponse>> = MutableLiveData()
    val signupResponse: MutableLiveData<Response<Unit>> = MutableLiveData()
    val balanceResponse: MutableLiveData<Response<UserBalanceResponse>> = MutableLiveData()

    fun getCountNotification(token : String) = viewModelScope.launch {
        val method = "getCountNotification"
        try {
            val result = repository.getCountNotificationRepo(token)

            val responseCode: Int = result.code()

            // Success needs both a successful HTTP status and a non-null body, and it keeps the
            // status code alongside the body.
            if (result.isSuccessful && result.body()!=null) {
                response_count_notification.value = Resource.Success(responseCode, result.body()!!)
            } else {
                //Getting Error response
                val errorResponse = HelperUtils.handleApiError(result.errorBody()!!,"msg",className,method)
                // The error message is read from the error body's "msg" field, and the real HTTP
                // code is passed through.
                response_count_notification.value = Resource.Error(responseCode,errorResponse)
            }
        }catch (e: Exception)
        {
            //If exception thrown
            response_count_notification.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e,className,method)
        }
    }

    /**
     * Observers get the raw Response and must check isSuccessful themselves. If the call throws,
     * the LiveData is not updated.
     */
    fun getSearchUser(searchUser :String) = viewModelScope.launch(networkFailureHandler) {
        response.value = repository.getSearchUser(searchUser)
    }

    fun createUser(userSignUpModel : UserSignUpModel) = viewModelScope.launch(networkFailureHandler) {
        signupResponse.value = repository.signupUser(userSignUpModel)
    }

    fun getBalance(auth : String,userBalanceModel: UserBalanceModel) = viewModelScope.launch(networkFailureHandler) {
        balanceResponse.value = repository.userBalanceRepo(auth,userBalanceModel)
    }
}
