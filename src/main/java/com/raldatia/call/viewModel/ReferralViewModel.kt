/*
 * Fetches and requests a referral code through ReferralRepository and exposes each result as a
 * Resource on LiveData. Both methods launch on viewModelScope and return that Job. Both map the
 * Response the same way: Success with the HTTP code and body, Error with the code and a
 * handleApiError message, or Error 999 when anything throws, with the exception sent to
 * errorFirebaseCrashlytics.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.referral.ReferralRequestResponse
import com.raldatia.call.repository.ReferralRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReferralViewModel @Inject constructor(private val referralRepository: ReferralRepository) :
    ViewModel() {
    private val TAG = javaClass.simpleName

    private var _responseGetReferralCode: MutableLiveData<Resource<ApiResponse<ReferralRequestResponse>>> =
        MutableLiveData()
    val responseGetReferralCode: LiveData<Resource<ApiResponse<ReferralRequestResponse>>>
        get() = _responseGetReferralCode

    private var _responseRequestReferralCode: MutableLiveData<Resource<ApiResponse<ReferralRequestResponse>>> =
        MutableLiveData()
    val responseRequestReferralCode: LiveData<Resource<ApiResponse<ReferralRequestResponse>>>
        get() = _responseRequestReferralCode

    /**
     * Unlike requestReferralCode, this keeps the same LiveData instance, so observers already
     * attached see every repeated fetch.
     */
    fun getReferralCode(auth: String) = viewModelScope.launch {
        val calledFrom = "getReferralCode"
        try {
            val response = referralRepository.getReferralCode(auth)
            val code = response.code()
            // Success needs both a 2xx status and a non-null body; a 2xx with no body reaches the
            // else branch, where errorBody()!! throws into the catch.
            if (response.isSuccessful && response.body() != null) {
                _responseGetReferralCode.value = Resource.Success(code, response.body()!!)
            } else {
                _responseGetReferralCode.value = Resource.Error(
                    code,
                    HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, calledFrom)
                )
            }
        } catch (e: Exception) {
            _responseGetReferralCode.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, calledFrom)
        }
    }

    fun requestReferralCode(auth: String) = viewModelScope.launch {
        // The swap happens inside the coroutine; because the main dispatcher starts it
        // immediately, a call from the main thread replaces the instance before this function
        // returns, so read responseRequestReferralCode afterwards.
        _responseRequestReferralCode = MutableLiveData()
        val calledFrom = "requestReferralCode"
        try {
            val response = referralRepository.requestReferralCode(auth)
            val code = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseRequestReferralCode.value = Resource.Success(code, response.body()!!)
            } else {
                _responseRequestReferralCode.value = Resource.Error(
                    code,
                    HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, calledFrom)
                )
            }
        } catch (e: Exception) {
            _responseRequestReferralCode.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, calledFrom)
        }
    }
}
