/*
 * Sends appointment requests straight to the injected ApiService and returns the raw Retrofit
 * Response, so callers check isSuccessful and the body themselves. Both methods are suspend
 * functions and must be called from a coroutine.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.appointment.AppointmentResponse
import com.raldatia.call.models.appointment.Chambers
import javax.inject.Inject
import retrofit2.Response

class AppointmentRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * userId is passed as given, and no auth token is sent with this call.
     */
    suspend fun getChambers(userId:String): Response<Chambers> {
        return apiService.getChambers(userId)
    }


    /**
     * Every argument goes to ApiService.saveAppointment unchanged and in the declared order,
     * including patientAge as an Int.
     */
    suspend fun saveAppointment(
        auth: String,
        doctorChamberId: Long,
        appointmentDate: String,
        patientName: String,
        patientMobile: String,
        patientAge: Int,
        patientGender: String,
        patientProblem: String
    ): Response<AppointmentResponse> {
        return apiService.saveAppointment(
            auth,
            doctorChamberId,
            appointmentDate,
            patientName,
            patientMobile,
            patientAge,
            patientGender,
            patientProblem
        )
    }
}
