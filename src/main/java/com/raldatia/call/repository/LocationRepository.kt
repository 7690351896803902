/*
 * Loads location lists through the injected ApiService and returns each Retrofit Response
 * unchanged. The lists chain together: an id from the country list selects states, and a state id
 * selects cities.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.common.CountryList
import com.raldatia.call.models.common.StateList
import javax.inject.Inject
import retrofit2.Response

class LocationRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun getCountryList(auth:String): Response<CountryList>{
        return apiService.getCountryList(auth)
    }

    suspend fun getStateList(auth:String, countryId: String): Response<StateList>{
        return apiService.getStateList(auth,countryId)
    }

    /**
     * stateId is sent as a String, so a numeric id must be converted first.
     */
    suspend fun getCityList(auth:String, stateId:String): Response<CityList>{
        return apiService.getCityList(auth,stateId)
    }

    /**
     * Only the auth value is sent, and the result is wrapped in ApiResponse, unlike getCityList.
     */
    suspend fun searchCity(auth:String): Response<ApiResponse<CityList>>{
        return apiService.searchCity(auth)
    }
}
