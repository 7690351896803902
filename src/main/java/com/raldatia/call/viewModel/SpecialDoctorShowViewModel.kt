/*
 * Fetches doctors for one profession through the repository and posts the outcome as a Resource
 * into a single LiveData that observers read via getResponse. A 2xx reply with a body becomes
 * Success with its HTTP code. Any other reply becomes Error, carrying the "msg" field parsed from
 * the error body or a fallback text.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.special.SpecialResponse
import com.raldatia.call.repository.ProfessionShowRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

class SpecialDoctorShowViewModel @Inject constructor(private val repository: ProfessionShowRepository) : ViewModel() {

    private val TAG = javaClass.simpleName

    private val response = MutableLiveData<Resource<SpecialResponse>>()

    fun getResponse(): MutableLiveData<Resource<SpecialResponse>> {
        return response
    }

    fun getSpecialDoctorShow(profession: String): Job = viewModelScope.launch {
        try {
            val response = repository.getSpecialityDoctor(profession)
            val code = response.code()
            // Both checks are needed because a 2xx reply can still have a null body, which goes to
            // the error branch.
            if (response.isSuccessful && response.body() != null) {
                getResponse().value = Resource.Success(code, response.body()!!)
            } else {
                val errMsg = handleError(response.errorBody()!!, "msg")
                getResponse().value = Resource.Error(code, errMsg)
            }

        } catch (e: Exception) {
            // Any thrown exception ends here, including a null error body failing the !! above; a
            // fixed code is posted since no HTTP status exists.
            getResponse().value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "getSpecialDoctorShow")
        }
    }

    private fun handleError(baseResponse: ResponseBody, key: String): String {
        var error = ""
        try {
            error = JSONObject(baseResponse.string()).getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fallback covers a non-JSON body, a missing key or a blank value, so observers never
        // get an empty message.
        return if (error.isBlank()) {
            "Something went wrong"
        } else {
            error
        }
    }
}
