/*
 * Fetches country, state and city lists and a city search through LocationRepository, and
 * publishes each outcome as a Resource on its own LiveData. Every fetch runs in viewModelScope. A
 * successful response with a body becomes Resource.Success. Any other response becomes
 * Resource.Error, carrying the HTTP code and a message that handleError reads from the error body.
 * A thrown exception becomes an error with code 999 and is reported through
 * errorFirebaseCrashlytics. The three list fetches replace their backing MutableLiveData before
 * each request, while searchCity keeps writing to the same one.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.common.CountryList
import com.raldatia.call.models.common.StateList
import com.raldatia.call.repository.LocationRepository
import com.raldatia.call.util.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class LocationViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * These are var so that each list fetch can swap in a new instance, and the public getters
     * below read whichever instance is current on every access.
     */
    private var _responseCountryList = MutableLiveData<Resource<CountryList>>()
    private var _responseStateList = MutableLiveData<Resource<StateList>>()
    private var _responseCityList = MutableLiveData<Resource<CityList>>()
    private var _responseSearchCity = MutableLiveData<Resource<ApiResponse<CityList>>>()

    val responseCountryList: LiveData<Resource<CountryList>>
        get() = _responseCountryList

    val responseStateList: LiveData<Resource<StateList>>
        get() = _responseStateList

    val responseCityList: LiveData<Resource<CityList>>
        get() = _responseCityList

    val responseSearchCity: LiveData<Resource<ApiResponse<CityList>>>
        get() = _responseSearchCity
    // get-country-list
    fun getCountryList(auth: String) = viewModelScope.launch {
        try {
            // Installs a fresh, empty MutableLiveData before the request, so responseCountryList
            // hands out this new instance from here on.
            _responseCountryList = MutableLiveData()
            val response = locationRepository.getCountryList(auth)
            val statusCode = response.code()
            // Success needs both a 2xx code and a non-null body, so a 2xx response with no body
            // falls through to the error branch.
            if (response.isSuccessful && response.body() != null) {
                _responseCountryList.value = Resource.Success(
                    statusCode,
                    response.body()!!
                )
            } else {
                // The message comes from the "msg" field of the JSON error body; if errorBody() is
                // null, the !! throws and the catch below publishes the 999 error instead.
                _responseCountryList.value = Resource.Error(
                    statusCode,
                    handleError(response.errorBody()!!, "msg")
                )
            }
        } catch (e: Exception) {
            // Any exception, whether from the request or from the lines above, lands here with
            // code 999 and an empty CountryList as data.
            _responseCountryList.value = Resource.Error(
                999,
                "Something went wrong",
                CountryList()
            )
            // Reporting runs after the error is published, and any failure inside it is swallowed.
            errorFirebaseCrashlytics(e, "getCountryList")
        }
    }

    // get-state-list
    fun getStateList(auth: String, countryId: String) = viewModelScope.launch {
        try {
            // Same reset as in getCountryList, applied to the state list.
            _responseStateList = MutableLiveData()
            val response = locationRepository.getStateList(auth, countryId)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseStateList.value = Resource.Success(
                    statusCode,
                    response.body()!!
                )
            } else {
                _responseStateList.value = Resource.Error(
                    statusCode,
                    handleError(response.errorBody()!!, "msg")
                )
            }
        } catch (e: Exception) {
            _responseStateList.value = Resource.Error(
                999,
                "Something went wrong",
                StateList()
            )
            errorFirebaseCrashlytics(e, "getStateList")
        }
    }

    // get-city-list
    fun getCityList(auth: String, stateId: String) = viewModelScope.launch {
        try {
            // Same reset as in getCountryList, applied to the city list.
            _responseCityList = MutableLiveData()
            val response = locationRepository.getCityList(auth, stateId)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseCityList.value = Resource.Success(
                    statusCode,
                    response.body()!!
                )
            } else {
                _responseCityList.value = Resource.Error(
                    statusCode,
                    handleError(response.errorBody()!!, "msg")
                )
            }
        } catch (e: Exception) {
            _responseCityList.value = Resource.Error(
                999,
                "Something went wrong",
                CityList()
            )
            errorFirebaseCrashlytics(e, "getCityList")
        }
    }

    // get-search-city
    fun searchCity(auth: String) = viewModelScope.launch {
        try {
            // Unlike the list fetches, this one reuses one MutableLiveData, so each search
            // overwrites the previous result on the object that observers already hold.
            val response = locationRepository.searchCity(auth)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseSearchCity.value = Resource.Success(
                    code = statusCode,
                    data = response.body()!!
                )
            } else {
                // This endpoint's error body is read under "message" rather than "msg".
                _responseSearchCity.value = Resource.Error(
                    code = statusCode,
                    message = handleError(response.errorBody()!!, "message")
                )
            }
        } catch (e: Exception) {
            // No data argument is passed here, unlike the list fetches, which supply an empty
            // list.
            _responseSearchCity.value = Resource.Error(
                999,
                "Something went wrong"
            )
            errorFirebaseCrashlytics(e, "searchCity")
        }
    }

    /**
     * Reads the error body as text, parses it as a JSON object and returns the string stored under
     * key. A parse failure or a missing key is logged and leaves message empty, and a blank result
     * is replaced by the generic text. For example, {"msg":"Invalid state"} with key "msg" returns
     * "Invalid state", while {"message":"x"} with key "msg" returns "Something went wrong".
     */
    private fun handleError(baseResponse: ResponseBody, key: String): String {
        var message = ""
        try {
            // string() consumes the OkHttp body, so it can be read only once.
            val errorJSONObject = JSONObject(baseResponse.string())
            message = errorJSONObject.getString(key)
        } catch (e: Exception) {
            errorFirebaseCrashlytics(e, "handleError")
        }

        if (message.isBlank())
            message = "Something went wrong"

        return message
    }

    /**
     * Writes a log line such as "LocationViewModel : getCityList : <exception message>" and
     * records the exception. Its own failures are swallowed, so reporting never replaces the
     * result the caller has already published.
     */
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            val crashlytics = Firebase.crashlytics
            val cls = javaClass.simpleName
            val message = "$cls : $functionName : ${ex.message}"
            crashlytics.log(message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (e: Exception) {
        }
    }
}
