/*
 * Forwards profession lookups, call-apply records and prescription headers to the injected
 * ApiService. Each method is a suspend pass-through that returns the Retrofit Response unchanged,
 * leaving status and body checks to the caller. The profession and sub-profession lookups send no
 * auth value, while every other call forwards the caller's token as its first argument.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.call.AddCallApplyResponse
import com.raldatia.call.models.call.CallApply
import com.raldatia.call.models.call.CallApplyInfo
import com.raldatia.call.models.call.CallApplyUpdate
import com.raldatia.call.models.call.PrescriptionHeader
import com.raldatia.call.models.call.SavePrescriptionHeaderResponse
import com.raldatia.call.models.call.UpdateCallApplyResponse
import com.raldatia.call.models.profesion.ProfessionList
import com.raldatia.call.models.profesion.Specialities
import com.raldatia.call.models.profesion.SubProfessionList
import javax.inject.Inject
import retrofit2.Response

class CallApplyRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun getProfessionList(): Response<ProfessionList> {
        return apiService.getProfessionList()
    }

    /**
     * professionId is meant to be an id from the getProfessionList result and is passed as an Int.
     */
    suspend fun getSubProfessionList(professionId: Int): Response<SubProfessionList> {
        return apiService.getSubProfessionList(professionId)
    }

    /**
     * The result is wrapped in ApiResponse, unlike the plain profession lists above, so callers
     * unwrap one extra layer.
     */
    suspend fun searchSpecialties(auth: String, profession: String): Response<ApiResponse<Specialities>> {
        return apiService.searchSpecialties(auth, profession)
    }

    /**
     * The CallApply body goes out as given, and the result type differs from the one returned by
     * updateCallApplyInfo.
     */
    suspend fun saveCallApplyInfo(
        auth: String,
        callApply: CallApply
    ): Response<AddCallApplyResponse> {
        return apiService.saveCallApplyInfo(auth, callApply)
    }

    /**
     * Only the auth value is sent, so the server decides which record to return from it.
     */
    suspend fun getCallApplyInfo(
        auth: String
    ): Response<CallApplyInfo> {
        return apiService.getCallApplyInfo(auth)
    }

    /**
     * Updates use their own CallApplyUpdate body rather than CallApply.
     */
    suspend fun updateCallApplyInfo(
        auth: String,
        callApplyUpdate: CallApplyUpdate
    ): Response<UpdateCallApplyResponse> {
        return apiService.updateCallApplyInfo(auth, callApplyUpdate)
    }

    /**
     * The auth value is named token here but is forwarded in the same first position as auth in
     * the other calls.
     */
    suspend fun savePrescriptionHeader(
        token: String,
        prescriptionHeader: PrescriptionHeader
    ): Response<SavePrescriptionHeaderResponse> {
        return apiService.savePrescriptionHeader(token, prescriptionHeader)
    }
}
