/*
 * Passes a doctor's chamber and serial requests to the injected ApiService, returning each
 * Retrofit Response unchanged. Chambers are listed per user and created or edited from a
 * ChamberFormData body. Serials are read per chamber and date and updated through an UpdateSerial
 * body. Every method forwards the auth value first.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.chamber.AppointmentQueueList
import com.raldatia.call.models.chamber.ChamberFormData
import com.raldatia.call.models.chamber.ChamberList
import com.raldatia.call.models.chamber.SerialList
import com.raldatia.call.models.chamber.UpdateSerial
import javax.inject.Inject
import retrofit2.Response

class DoctorChamberRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun fetchChamberList(auth: String, userId: String): Response<ChamberList> {
        return apiService.fetchDoctorsChambers(auth, userId)
    }

    /**
     * Saving and updating share ChamberFormData and the untyped ApiResponse<Any> result, so
     * callers can only rely on the wrapper fields.
     */
    suspend fun saveChamberInfo(auth: String, chamberFormData: ChamberFormData): Response<ApiResponse<Any>> {
        return apiService.saveChamberInfo(auth, chamberFormData)
    }

    /**
     * chamberId is a Long here but a String in fetchChambersSerials, so callers convert between
     * the two.
     */
    suspend fun updateChamberInfo(auth: String, chamberId:Long, chamberFormData: ChamberFormData): Response<ApiResponse<Any>> {
        return apiService.updateChamberInfo(auth, chamberId, chamberFormData)
    }

    /**
     * The date string is sent unchanged, and no format is checked at this point.
     */
    suspend fun fetchChambersSerials(auth: String, chamberId: String, date: String): Response<SerialList> {
        return apiService.fetchChambersSerials(auth, chamberId, date)
    }

    /**
     * This returns the same SerialList type as fetchChambersSerials, so callers can refresh the
     * list straight from the reply.
     */
    suspend fun updateSerialStatus(auth: String, updateSerial: UpdateSerial): Response<SerialList> {
        return apiService.updateSerials(auth, updateSerial)
    }

    /**
     * The queue is read per userId and not per chamber.
     */
    suspend fun getAppointmentQueue(auth: String, userId: String): Response<AppointmentQueueList> {
        return apiService.getAppointmentQueue(auth, userId)
    }

}
