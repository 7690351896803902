/*
 * Connects prescription screens to PrescriptionRepository. Each public method starts a coroutine
 * in viewModelScope, awaits one repository call and stores the outcome in its own LiveData, which
 * the UI observes. Most fields keep the whole Retrofit Response so that observers can inspect
 * status codes, while the medicine, taking-time and meal-time searches publish only the parsed
 * body. The coroutines carry networkFailureHandler, so an exception thrown by the repository skips
 * the assignment and the matching LiveData keeps its previous value. Two methods swap in a new
 * LiveData before each request, so their observers must subscribe to the field again after calling
 * them.
 */
package com.raldatia.call.viewModel.prescription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.prescription.CreatePrescriptionModel
import com.raldatia.call.models.prescription.CreatePrescriptionResponse
import com.raldatia.call.models.prescription.DeletePrescriptionResponse
import com.raldatia.call.models.prescription.DrugSuggestionResponse
import com.raldatia.call.models.prescription.FollowUpDateModel
import com.raldatia.call.models.prescription.FollowUpResponse
import com.raldatia.call.models.prescription.PatientReport
import com.raldatia.call.models.prescription.PrescriptionModel
import com.raldatia.call.models.prescription.PrescriptionNewTimeModel
import com.raldatia.call.models.prescription.PrescriptionResponse
import com.raldatia.call.models.prescription.PrescrptionTimeResponse
import com.raldatia.call.models.prescription.ReportResponse
import com.raldatia.call.models.prescription.addprescription.AddPrescriptionResponse
import com.raldatia.call.models.prescription.mealtime.MealTimeResponse
import com.raldatia.call.models.prescription.sidebar.SideBarModel
import com.raldatia.call.models.prescription.sidebar.SideBarResponse
import com.raldatia.call.models.prescription.takingtime.TakingTimeResponse
import com.raldatia.call.models.userprescription.UserPresResponse
import com.raldatia.call.models.userprescription.UserPrescriptioViewRes
import com.raldatia.call.repository.PrescriptionRepository
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * The repository arrives through constructor injection, and the LiveData fields are the only state
 * kept here. Each call launches an independent coroutine, so when a method is called twice, the
 * request that finishes last decides the stored value.
 */
class PrescriptionViewModel @Inject constructor(private val repository: PrescriptionRepository) :
    ViewModel() {
    val TAG = javaClass.simpleName


    /**
     * Declared var because createPrescription replaces it on every request. An observer attached
     * to an earlier instance will not see later results.
     */
    var _response_create_prescription: MutableLiveData<Response<PrescriptionResponse>> =
        MutableLiveData()

    val _response_view_prescrption: MutableLiveData<Response<AddPrescriptionResponse>> =
        MutableLiveData()

    val _response_prescription_time: MutableLiveData<Response<PrescrptionTimeResponse>> =
        MutableLiveData()

    val _response_prescription_create_update: MutableLiveData<Response<CreatePrescriptionResponse>> =
        MutableLiveData()

    val _response_prescription_delete: MutableLiveData<Response<DeletePrescriptionResponse>> =
        MutableLiveData()

    /**
     * Holds body() only, which Retrofit leaves null for a non-2xx reply. Observers of this field
     * and of the taking-time and meal-time fields therefore receive null on an HTTP error rather
     * than a status code.
     */
    val _response_medicine_search: MutableLiveData<DrugSuggestionResponse> = MutableLiveData()
    val _response_medicine_search_home: MutableLiveData<Resource<ApiPaginationResponse<Drug>>> =
        MutableLiveData()
    val _response_takintime_search: MutableLiveData<TakingTimeResponse> = MutableLiveData()

    val _response_mealtime_search: MutableLiveData<MealTimeResponse> = MutableLiveData()

    val _response_side_bar: MutableLiveData<Response<SideBarResponse>> = MutableLiveData()

    val _response_follow_up_date: MutableLiveData<Response<FollowUpResponse>> = MutableLiveData()

    val _response_user_pres_list: MutableLiveData<Response<UserPresResponse>> = MutableLiveData()

    val _response_user_pres_view: MutableLiveData<Response<UserPrescriptioViewRes>> =
        MutableLiveData()
    /**
     * Declared var because uploadReport reassigns it. It shares its name with the local in that
     * method, which is why the assignment there is qualified.
     */
    var response: MutableLiveData<Response<ReportResponse>> = MutableLiveData()
    val responsePatientReports: MutableLiveData<Response<PatientReport>> = MutableLiveData()
    /**
     * When called from the main thread, viewModelScope's immediate dispatcher runs the coroutine
     * up to its first suspension before launch returns. The replacement below is therefore already
     * in place when this method hands back its Job.
     */
    fun createPrescription(auth: String, prescriptionModel: PrescriptionModel) =
        viewModelScope.launch(networkFailureHandler) {
            // A fresh LiveData per request, so old results are not redelivered
            _response_create_prescription = MutableLiveData()

            val response: Response<PrescriptionResponse> =
                repository.createPrescription(auth, prescriptionModel)

            // Setting value directly works because viewModelScope resumes on the main thread after
            // the repository call returns.
            _response_create_prescription.value = response

        }

    fun prescriptionView(auth: String, prescription_id: String) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<AddPrescriptionResponse> =
            repository.viewPrescription(auth, prescription_id)

        _response_view_prescrption.value = response

    }

    fun prescriptionTime(auth: String, prescriptionNewTimeModel: PrescriptionNewTimeModel) =
        viewModelScope.launch(networkFailureHandler) {

            val response: Response<PrescrptionTimeResponse> =
                repository.getTime(auth, prescriptionNewTimeModel)

            _response_prescription_time.value = response

        }

    fun createUpdatePrescription(auth: String, createPrescriptionModel: CreatePrescriptionModel) =
        viewModelScope.launch(networkFailureHandler) {

            val response: Response<CreatePrescriptionResponse> =
                repository.createUpdatePrescription(auth, createPrescriptionModel)

            _response_prescription_create_update.value = response

        }

    /**
     * med_id is passed through unchanged, and the reply is published to
     * _response_prescription_delete whatever its HTTP status.
     */
    fun deletePrescription(auth: String, med_id: String) =
        viewModelScope.launch(networkFailureHandler) {

            val response: Response<DeletePrescriptionResponse> =
                repository.deletePrescription(auth, med_id)

            _response_prescription_delete.value = response

        }

    /**
     * Each keystroke-driven call runs its own request. If "par" and then "para" are sent and the
     * "par" reply arrives second, its suggestions are the ones left in the field.
     */
    fun getMdcnSearch(auth: String, drug_name: String) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<DrugSuggestionResponse> =
            repository.getSearchMedicine(auth, drug_name)

        _response_medicine_search.value = response.body()

    }
    fun getTakingTimeSearch(auth: String) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<TakingTimeResponse> = repository.getTakingTimeSearch(auth)

        _response_takintime_search.value = response.body()

    }
    fun getMealTimeSearch(auth: String) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<MealTimeResponse> = repository.getMealTimeSearch(auth)

        _response_mealtime_search.value = response.body()

    }
    /**
     * The side-bar reply is stored as a full Response, so observers must check isSuccessful
     * themselves before reading the body.
     */
    fun getSideBar(auth: String, sideBarModel: SideBarModel) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<SideBarResponse> = repository.getSideBar(auth, sideBarModel)

        _response_side_bar.value = response

    }

    fun followUpDate(auth: String, followUpDateModel: FollowUpDateModel) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<FollowUpResponse> =
            repository.followUpDate(auth, followUpDateModel)

        _response_follow_up_date.value = response

    }

    /**
     * user_id selects whose prescriptions are listed. Repeated calls reuse the same LiveData, so
     * one observer sees every refresh.
     */
    fun userPresList(auth: String, user_id: String) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<UserPresResponse> =
            repository.userPrescriptionList(auth, user_id)

        _response_user_pres_list.value = response

    }


    fun userPresView(auth: String, prescription_id: String) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<UserPrescriptioViewRes> =
            repository.userPrescriptionView(auth, prescription_id)

        _response_user_pres_view.value = response

    }

    /**
     * Sends the doctor, patient and call ids together with uploaded_by and the multipart file part
     * in a single repository call. The result goes to the response field.
     */
    fun uploadReport(
        auth: String,
        doctorId: Long,
        patientId: Long,
        callId: Long,
        uploaded_by: String,
        file: MultipartBody.Part,
    ) = viewModelScope.launch(networkFailureHandler) {
        // Replaces the observed instance, as createPrescription does, before the upload starts.
        response = MutableLiveData()

        val response: Response<ReportResponse> =
            repository.uploadReport(auth, doctorId, patientId, callId,uploaded_by, file)

        // The local val declared above shadows the property, so without the qualifier the name
        // would refer to the Response rather than the LiveData.
        this@PrescriptionViewModel.response.value = response

    }
    /**
     * Unlike uploadReport, this keeps a single responsePatientReports instance, so an observer
     * registered once receives every later report list.
     */
    fun getPatientReports(
        auth: String,
        doctorId: Long,
        patientId: Long,
        callId: Long,
    ) = viewModelScope.launch(networkFailureHandler) {

        val response: Response<PatientReport> =
            repository.getPatientReports(auth, doctorId, patientId, callId)

        responsePatientReports.value = response

    }

}
