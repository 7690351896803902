/*
 * Loads users for a profession, and separately filters users by name, profession, specialty and
 * city, wrapping each outcome in Resource for the UI. data emits Loading first, then the Success
 * or Error built by handleDataResponse; searchUser emits only Success or Error. Exceptions thrown
 * by the repository are caught and turned into Error with code 999. They are also reported through
 * HelperUtils.errorFirebaseCrashlytics with TAG and the method name.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.special.SpecialResponse
import com.raldatia.call.models.special.User
import com.raldatia.call.repository.ProfessionShowRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class SpecialAllUserViewModel @Inject constructor(private val repository: ProfessionShowRepository) :
    ViewModel() {
    private val TAG = javaClass.simpleName
    val data =MutableLiveData<Resource<SpecialResponse>>()
    val filter =MutableLiveData<Resource<List<User>>>()

    fun data(profession: String) =
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress. This method
            // uses postValue throughout, while searchUser sets value directly from its main-thread
            // coroutine.
            data.postValue(Resource.Loading())
            try {
                val response = repository.getAllUser(profession)
                data.postValue(handleDataResponse(response))
            } catch (t: Exception) {
                // Code 999 is used because no HTTP status exists when the call throws.
                data.postValue(Resource.Error(999, "Something went wrong"))
                HelperUtils.errorFirebaseCrashlytics(t, TAG, "data")
            }
        }

    fun searchUser(auth: String,uname: String,profession: String,specialty: String?,city: String?) =
        viewModelScope.launch {
            try {
                val response = repository.filterUser(auth,uname,profession,specialty,city)
                val errorCode = response.code()
                if (response.isSuccessful) {
                    // A successful reply counts as found only if the body is non-null and its
                    // toString is not blank. Otherwise the error body, if any, supplies the
                    // message. For example, a 200 with a null body and no error body gives
                    // Error(200, "Something went wrong").
                    if (response.body() != null && !response.body().toString().isBlank()) {
                        filter.value =  Resource.Success(errorCode, response.body()!!)
                    } else {
                        //data not found
                        if (response.errorBody() != null) {
                            val errorMessage = "message"

                            val msg = HelperUtils.handleApiError(
                                response.errorBody()!!,
                                errorMessage,
                                TAG,
                                "searchUser"
                            )
                            filter.value = Resource.Error(errorCode, msg)
                        } else {
                            filter.value = Resource.Error(errorCode, "Something went wrong")
                        }
                    }
                }
                else {
                    if (response.errorBody() != null) {
                        val errorMessage = "message"

                        val msg = HelperUtils.handleApiError(
                            response.errorBody()!!,
                            errorMessage,
                            TAG,
                            "searchUser"
                        )
                        filter.value = Resource.Error(errorCode, msg)
                    } else {
                        filter.value = Resource.Error(errorCode, "Something went wrong")
                    }
                }
            } catch (t: Exception) {
                val msg = "Something went wrong"
                filter.value = Resource.Error(999, msg)
                HelperUtils.errorFirebaseCrashlytics(t, TAG, "searchUser")
            }
        }

    /**
     * Returns Success only for a 2xx reply with a non-null body. Any other case, including a 200
     * with a null body, becomes Error with the HTTP status and its reason text; for example, a 404
     * gives Error(404, response.message()).
     */
    private fun handleDataResponse(response: Response<SpecialResponse>): Resource<SpecialResponse> {
        val errorCode = response.code()
        if (response.isSuccessful) {
            response.body()?.let {
                return Resource.Success(errorCode, it)
            }
        }
        return Resource.Error(errorCode, response.message())
    }

}
