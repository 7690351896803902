/*
 * Forwards search requests to ApiService: a general search paged by an Int, a user search filtered
 * by a Long userType and paged by a Long, and a lookup of the available user types. Every call
 * passes auth and returns the Retrofit Response unchanged.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.search.AllSearchResponse
import com.raldatia.call.models.search.SearchUserResponse
import com.raldatia.call.models.search.UserTypeResponse

import javax.inject.Inject

import retrofit2.Response

class SearchRepository @Inject constructor(var apiService: ApiService){
   suspend fun search(auth:String,
                      query:String,
                      type:String,
                      page:Int):Response<AllSearchResponse>{
       return apiService.allSearch(auth, query, type, page)
    }
    suspend fun searchAllUser(
        auth:String,
        query:String,
        type:String,
        userType:Long,
        page:Long):Response<SearchUserResponse>{
        return apiService.allUserSearch(auth,query,type,userType,page)
    }
    suspend fun searchUserTypes(auth:String):Response<UserTypeResponse>{
        return apiService.getAllUserSearchType(auth)
    }
}
