/*
 * Collects the prescription endpoints in one injectable class: creating and viewing prescriptions,
 * per-user prescription lists, medicine lookups and searches, dose timing, side bar data,
 * follow-up dates and patient reports. The class keeps no state, and its methods never call each
 * other, so coroutines may invoke them in any order. Each method suspends only for its single
 * ApiService request. Lookups such as getMedicine, getTakingTimeSearch and getMealTimeSearch need
 * only the auth token, while the write calls also forward a model.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.modicine.MedicineResponse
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

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Every method passes its arguments unchanged to one ApiService call and returns the Retrofit
 * Response. HTTP errors do not throw, so callers check isSuccessful and the body themselves. A null
 * auth, id or model throws NullPointerException here.
 */
class PrescriptionRepository @Inject constructor(
    private val apiService: ApiService
){
    /**
     * createPrescription sends a PrescriptionModel and returns a PrescriptionResponse, whereas
     * createUpdatePrescription below uses CreatePrescriptionModel and CreatePrescriptionResponse.
     * They are separate endpoints, and their models are not interchangeable.
     */
    suspend fun createPrescription(
        auth:String?,
        prescriptionModel: PrescriptionModel?
    ):Response<PrescriptionResponse>{
        return apiService.createPrescription(auth!!,prescriptionModel!!)
    }

    /**
     * viewPrescription and userPrescriptionView both take a prescription id string, but they call
     * different endpoints and return different types: AddPrescriptionResponse here and
     * UserPrescriptioViewRes below.
     */
    suspend fun viewPrescription(
        auth:String?,
        prescription_id:String?
    ):Response<AddPrescriptionResponse>{
        return apiService.prescriptionView(auth!!,prescription_id!!)
    }

    /**
     * user_id is passed as a String, so the caller must convert any numeric id before calling.
     */
    suspend fun userPrescriptionList(
        auth:String?,
        user_id:String?
    ):Response<UserPresResponse>{
        return apiService.userPrescriptionList(auth!!,user_id!!)
    }

    suspend fun userPrescriptionView(
        auth:String?,
        prescription_id:String?
    ):Response<UserPrescriptioViewRes>{
        return apiService.userPrescriptionView(auth!!,prescription_id!!)
    }

    //medicine list for prescriptions
    suspend fun getMedicine(
        auth:String?
    ):Response<MedicineResponse>{
        // getMedicineListPres takes no filter. To narrow the results by name, use
        // getSearchMedicine instead.
        return apiService.getMedicineListPres(auth!!)
    }
    /**
     * Despite the get prefix, this call needs a PrescriptionNewTimeModel alongside auth. It
     * therefore cannot serve as a token-only lookup the way getTakingTimeSearch does.
     */
    suspend fun getTime(
        auth: String?,
        prescriptionNewTimeModel: PrescriptionNewTimeModel?
    ):Response<PrescrptionTimeResponse>{
        return apiService.takeTimePrescription(auth!!,prescriptionNewTimeModel!!)
    }

    suspend fun createUpdatePrescription(
        auth: String?,
        createPrescriptionModel: CreatePrescriptionModel?
    ):Response<CreatePrescriptionResponse>{
        return apiService.createUpdatePrescription(auth!!,createPrescriptionModel!!)
    }

    //delete medicine from prescription
    suspend fun deletePrescription(
        auth: String?,
        med_id:String?
    ):Response<DeletePrescriptionResponse>{
        // med_id is the only identifier forwarded; no prescription id is sent with it.
        return apiService.deletePrescription(auth!!,med_id!!)
    }

    //search medicine suggestions
    suspend fun getSearchMedicine(
        auth: String?,
        drug_name:String?
    ):Response<DrugSuggestionResponse>{
        // Both search methods take the same drug_name but return different shapes. This one
        // returns a DrugSuggestionResponse, and the one below returns a paginated list of Drug.
        return apiService.getSearchMedicine(auth!!,drug_name!!)
    }

    suspend fun getSearchMedicineHome(
        auth: String?,
        drug_name:String?
    ):Response<ApiPaginationResponse<Drug>>{
        // The result uses the same ApiPaginationResponse wrapper that PaymentRepository uses for
        // withdraw requests and history. This class has no url overload, so it can only reach the
        // first page.
        return apiService.searchForMedicneHome(auth!!,drug_name!!)
    }

    /**
     * Neither getTakingTimeSearch nor getMealTimeSearch takes any search text; only the auth token
     * is forwarded.
     */
    suspend fun getTakingTimeSearch(
        auth: String?,
    ):Response<TakingTimeResponse>{
        return apiService.getTakingTime(auth!!)
    }

    suspend fun getMealTimeSearch(
        auth: String?,
    ):Response<MealTimeResponse>{
        return apiService.getMealTime(auth!!)
    }

    suspend fun getSideBar(
        auth:String?,
        sideBarModel: SideBarModel?
    ):Response<SideBarResponse>{
        return apiService.getSideBar(auth!!,sideBarModel!!)
    }

    suspend fun followUpDate(
        auth:String?,
        followUpDateModel: FollowUpDateModel?
    ):Response<FollowUpResponse>{
        // The method is named followUpDate, but it calls saveFollowUpDate, so it writes a date
        // rather than reads one.
        return apiService.saveFollowUpDate(auth!!,followUpDateModel!!)
    }

    /**
     * Takes the same doctor, patient and call ids as getPatientReports. file is a multipart
     * part sent unchanged; a null file throws NullPointerException.
     */
    suspend fun uploadReport(
        auth: String?,
        doctorId: Long,
        patientId: Long,
        callId: Long,
        uploadedBy: String?,
        file: MultipartBody.Part?,
    ): Response<ReportResponse> {
        // The three ids are non-null Longs, so they skip the assertions. uploadedBy is asserted
        // like auth, so a missing uploader also fails before the multipart request starts.
        return apiService.uploadReportImage(auth!!, doctorId, patientId, callId, uploadedBy!!, file!!)
    }

    suspend fun getPatientReports(
        auth: String?,
        doctorId: Long,
        patientId: Long,
        callId: Long,
    ): Response<PatientReport> {
        // Returns a single PatientReport type, while uploadReport answers with a ReportResponse.
        // The two responses are read differently.
        return apiService.getPatientReport(auth!!, doctorId, patientId, callId)
    }

}
