/*
 * Fetches the FAQ list from the injected ApiService with no auth value and returns the Retrofit
 * Response unchanged.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ques.FAQ
import javax.inject.Inject
import retrofit2.Response

class FAQRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun getFAQList(): Response<FAQ> {
        return apiService.getFAQList()
    }

}
