/*
 * Searches drugs by brand name or generic name, loads drug details, and fetches health content and
 * home-user data through the injected ApiService. Both searches return paged results and switch to
 * an explicit address when the caller passes one. The detail, content and home calls send no auth
 * value, and every method returns the Retrofit Response unchanged.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.homeuser.HomeUserResponse
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.modicine.MedicineDetailsResponse
import com.raldatia.call.models.ques.QuesResponse
import javax.inject.Inject
import retrofit2.Response

class MedicineRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * With a null or blank url the name search runs. With any other url, name is ignored and the
     * url is requested instead, for example ("ABC", "x") requests "x".
     */
    suspend fun getMedicineList(
        auth: String,
        name: String,
        url: String? = null
    ): Response<ApiPaginationResponse<Drug>> {
        return if (url.isNullOrBlank()) {
            apiService.getMedicineList(auth,name)
        } else {
            apiService.getMedicineListByUrl(auth,url)
        }

    }

    /**
     * This follows the same rule as getMedicineList but uses the generic-name endpoints.
     */
    suspend fun getMedicineListByGeneric(
        auth: String,
        name: String,
        url: String? = null
    ): Response<ApiPaginationResponse<Drug>> {
        return if (url.isNullOrBlank()) {
            apiService.getMedicineListByGeneric(auth, name)
        } else {
            apiService.getMedicineListByGenericUrl(auth, url)
        }

    }

    /**
     * The caller supplies the whole url, and this forwards to getMedicneDetails.
     */
    suspend fun getMedicineDetails(url: String): Response<MedicineDetailsResponse> {
        return apiService.getMedicneDetails(url)
    }

    /**
     * This is the same as getMedicineDetails but calls getMedicneDetailsBN, and both return
     * MedicineDetailsResponse.
     */
    suspend fun getMedicineDetailsBN(url: String): Response<MedicineDetailsResponse> {
        return apiService.getMedicneDetailsBN(url)
    }

    /**
     * number is forwarded as an Int to healthContent.
     */
    suspend fun getHealthContent(number:Int): Response<QuesResponse> {
        return apiService.healthContent(number)
    }


    suspend fun getHomeUser(): Response<HomeUserResponse> {
        return apiService.getHomeUser()
    }

}
