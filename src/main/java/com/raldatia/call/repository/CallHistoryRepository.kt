/*
 * Fetches paged call history lists and per-patient history details from the injected ApiService
 * and returns the Retrofit Response unchanged.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.call.CallHistoryDetails
import com.raldatia.call.models.call.CallHistoryResponse
import javax.inject.Inject
import retrofit2.Response

class CallHistoryRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun getCallHistories(auth:String, pageNo:Long): Response<CallHistoryResponse> {
        return apiService.getCallHistories(auth, pageNo)
    }

    /**
     * patientId picks the patient, and pageNo pages that patient's entries.
     */
    suspend fun getCallHistoryDetails(
        auth: String,
        patientId: Long,
        pageNo: Long
    ): Response<CallHistoryDetails> {
        return apiService.getCallHistoryDetails(auth, patientId, pageNo)
    }
}
