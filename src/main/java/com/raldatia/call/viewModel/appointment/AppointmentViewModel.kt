/*
 * Loads a user's chambers and saves appointments through the injected repository, publishing each
 * result through LiveData. Each method launches a coroutine in viewModelScope that uses
 * networkFailureHandler, and replaces its LiveData field before making the request. Observers must
 * therefore read the field after calling the method, and reading a field before its first call
 * throws.
 */
package com.raldatia.call.viewModel.appointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.appointment.AppointmentResponse
import com.raldatia.call.models.appointment.Chambers
import com.raldatia.call.repository.AppointmentRepository
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class AppointmentViewModel @Inject constructor(
    private val appointmentRepository: AppointmentRepository
): ViewModel() {

    lateinit var responseChambers: MutableLiveData<Chambers>
    lateinit var responseSaveAppointment: MutableLiveData<Response<AppointmentResponse>>

    fun getChambers(userId: String): Job = viewModelScope.launch(networkFailureHandler) {
        // Each call makes a new instance, so observers still attached to an earlier one never
        // receive this result.
        responseChambers = MutableLiveData()
        val response = appointmentRepository.getChambers(userId)
        // Only the response body is published to observers
        responseChambers.value = response.body()
    }

    fun saveAppointment(auth: String, doctorChamberId: Long, appointmentDate: String,
                        patientName: String, patientMobile: String, patientAge: Int,
                        patientGender: String, patientProblem: String): Job = viewModelScope.launch(networkFailureHandler) {
        responseSaveAppointment = MutableLiveData()
        val response = appointmentRepository.saveAppointment(
            auth,
            doctorChamberId,
            appointmentDate,
            patientName,
            patientMobile,
            patientAge,
            patientGender,
            patientProblem
        )
        // Unlike getChambers, the whole Response is published, so observers can check the status
        // code and error body.
        responseSaveAppointment.value = response
    }

}
