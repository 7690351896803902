/*
 * Serves profession and specialty lookups and a filtered user search. Only filterUser sends an
 * auth token, and the other four calls go out without one. Every nullable argument is asserted
 * non-null before its request.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.profesion.ProfesionResponse
import com.raldatia.call.models.special.SpecialResponse
import com.raldatia.call.models.special.User
import com.raldatia.call.models.specialUser.SpecialUserResponse

import javax.inject.Inject

import retrofit2.Response

class ProfessionShowRepository @Inject constructor(
    private val apiService: ApiService
) {

    suspend fun getProfessionShow():Response<ProfesionResponse>{
        return apiService.getProfessionShow()
    }

    /**
     * getSpecialityDoctor and getAllUser both take a profession string and return SpecialResponse,
     * but they call different endpoints.
     */
    suspend fun getSpecialityDoctor(profession:String?):Response<SpecialResponse>{
        return  apiService.getSpecialityDoctor(profession!!)
    }

    suspend fun filterUser(

        auth:String?,
        username:String?,
        profession:String?,
        specialty:String?,
        city:String?
    ):Response<List<User>>{
        // A null filter value throws NullPointerException. The body is a bare List of User.
        return apiService.searchUser(auth!!,username!!,profession!!,specialty!!,city!!)
    }

    suspend fun getSpecialUser(
        specialties:String?,
    ):Response<SpecialUserResponse>{
        return apiService.getSpecialUser(specialties!!)
    }

    suspend fun getAllUser(
        profession:String?
    ):Response<SpecialResponse>{
        return apiService.getAllUser(profession!!)
    }
}
