/*
 * Forwards the two referral-code calls, request and get, to ApiService with the caller's auth;
 * both return the same ApiResponse<ReferralRequestResponse> type, so callers read their replies
 * alike.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.referral.ReferralRequestResponse

import javax.inject.Inject

import retrofit2.Response

class ReferralRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun requestReferralCode(auth: String): Response<ApiResponse<ReferralRequestResponse>> {
        return apiService.requestReferralCode(auth)
    }

    suspend fun getReferralCode(auth: String): Response<ApiResponse<ReferralRequestResponse>> {
        return apiService.getReferralCode(auth)
    }
}
