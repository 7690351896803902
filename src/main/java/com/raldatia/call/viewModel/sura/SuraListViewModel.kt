/*
 * Fetches the sura list through the repository in viewModelScope and publishes the outcome on one
 * LiveData as a Resource. Each getSuraList call launches a new coroutine, and its result
 * overwrites whatever an earlier call posted. A success carries the HTTP code and body, and an
 * error carries a code and a message.
 */
package com.raldatia.call.viewModel.sura

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.sura.SuraList
import com.raldatia.call.repository.SuraRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

class SuraListViewModel @Inject constructor(private val suraRepository: SuraRepository)  : ViewModel() {
    private val TAG = SuraListViewModel::class.java.simpleName
    private val _responseSuraList = MutableLiveData<Resource<ApiResponse<SuraList>>>()

    val responseSuraList: LiveData<Resource<ApiResponse<SuraList>>>
        get() = _responseSuraList

    fun getSuraList(auth: String) = viewModelScope.launch {
        val functionName="getSuraList"
        try {
            val response = suraRepository.getSuraList(auth)
            val status = response.code()
            // A success code alone is not enough: a null body falls through to the error branch.
            if (response.isSuccessful && response.body() != null) {
                _responseSuraList.value = Resource.Success(status, response.body()!!)
            } else {
                // A successful response with a null body reaches here with no error body, so the
                // !! throws and the catch below posts code 999.
                val errorMsg = HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, functionName)
                _responseSuraList.value = Resource.Error(status, errorMsg)
            }
        }catch (e:Exception){
            // Any exception from the repository call or the handling above ends here with the
            // fixed code 999 and is passed to HelperUtils for logging.
            _responseSuraList.value =Resource.Error(999,"Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }
    }
}
