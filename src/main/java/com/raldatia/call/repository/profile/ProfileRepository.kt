/*
 * Forwards profile requests to ApiService: work experience, skills, languages, education,
 * services, training, social links, picture, call state, reports, blocks, reviews, lookup lists
 * and patients. Each method is a suspend pass-through that returns the Retrofit Response as
 * received, with no caching, retries or error mapping, so callers check the status and body
 * themselves.
 */
package com.raldatia.call.repository.profile

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.call.CheckFreeCallResponse
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.CreatePatientResponseItem
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.payment.Currencies
import com.raldatia.call.models.profile.AddEducationResponse
import com.raldatia.call.models.profile.AddLanguageResponse
import com.raldatia.call.models.profile.AddServiceData
import com.raldatia.call.models.profile.AddServiceResponse
import com.raldatia.call.models.profile.AddTrainingData
import com.raldatia.call.models.profile.AddTrainingResponse
import com.raldatia.call.models.profile.AddUserSkillResponse
import com.raldatia.call.models.profile.AddWorkExperienceModel
import com.raldatia.call.models.profile.AddWorkExperienceResponse
import com.raldatia.call.models.profile.DeleteEducationResponse
import com.raldatia.call.models.profile.DeleteLanguageResponse
import com.raldatia.call.models.profile.DeleteServiceResponse
import com.raldatia.call.models.profile.DeleteTrainingResponse
import com.raldatia.call.models.profile.DeleteUserSkillResponse
import com.raldatia.call.models.profile.DeleteWorkExperienceResponse
import com.raldatia.call.models.profile.EducationDropDownData
import com.raldatia.call.models.profile.EducationEdit
import com.raldatia.call.models.profile.EducationSave
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.ImageChangeResponse
import com.raldatia.call.models.profile.LanguageXList
import com.raldatia.call.models.profile.MaritalStatusResponseBody
import com.raldatia.call.models.profile.ProfileAboutBody
import com.raldatia.call.models.profile.ProfileAboutResponse
import com.raldatia.call.models.profile.ProfileCallStateChangeResponse
import com.raldatia.call.models.profile.ProfileReviewBody
import com.raldatia.call.models.profile.ProfileReviewResponse
import com.raldatia.call.models.profile.ReligionResponseBody
import com.raldatia.call.models.profile.SaveNewSkillResponse
import com.raldatia.call.models.profile.SaveWorkExperienceModel
import com.raldatia.call.models.profile.ServiceTitles
import com.raldatia.call.models.profile.SkillXList
import com.raldatia.call.models.profile.SocialLinks
import com.raldatia.call.models.profile.SocialLinksUpdateResponse
import com.raldatia.call.models.profile.UpdateEducationResponse
import com.raldatia.call.models.profile.UpdateServiceData
import com.raldatia.call.models.profile.UpdateServiceResponse
import com.raldatia.call.models.profile.UpdateTrainingData
import com.raldatia.call.models.profile.UpdateTrainingResponse
import com.raldatia.call.models.report_block.ProfileReport
import com.raldatia.call.models.report_block.ReportProfileCategories
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * apiService is a public val, unlike the private field in the other repositories here, so code
 * holding this repository can also call ApiService directly.
 */
class ProfileRepository @Inject constructor(val apiService: ApiService) {
    suspend fun addWorkExperience(auth:String,addWorkExperienceModel: AddWorkExperienceModel): Response<AddWorkExperienceResponse> {
        return apiService.addWorkExperience(auth,addWorkExperienceModel)
    }

    /**
     * Unlike addWorkExperience, the body here is a bare Int rather than a response model, so
     * callers read response.body() as a number.
     */
    suspend fun saveWorkExperience(auth: String,workExperienceModel: SaveWorkExperienceModel): Response<Int> {
        return apiService.saveWorkExperience(auth,workExperienceModel)
    }

    /**
     * workExperienceId is an Int, while skill ids below are Long and language ids are String;
     * callers must pass the matching type for each section.
     */
    suspend fun deleteWorkExperience(auth:String,workExperienceId: Int): Response<DeleteWorkExperienceResponse> {
        return apiService.deleteWorkExperience(auth,workExperienceId)
    }

    /**
     * Forwards to ApiService.getSkills with skillName as typed; there is no trimming or minimum
     * length check here.
     */
    suspend fun getSkillList(auth: String, skillName: String): Response<SkillXList> {
        return apiService.getSkills(auth, skillName)
    }

    suspend fun saveNewSkillName(auth: String, skillName: String): Response<SaveNewSkillResponse> {
        return apiService.saveNewSkillName(auth, skillName)
    }

    /**
     * addUserSkill and deleteUserSkill both take the Long skill id, not the skill name used by
     * getSkillList and saveNewSkillName.
     */
    suspend fun addUserSkill(auth: String, skillId: Long): Response<AddUserSkillResponse> {
        return apiService.addUserSkill(auth, skillId)
    }

    suspend fun deleteUserSkill(auth: String, skillId: Long): Response<DeleteUserSkillResponse> {
        return apiService.deleteUserSkill(auth, skillId)
    }

    suspend fun updateUserAbout(
        auth: String,
        profileAboutBody: ProfileAboutBody
    ): Response<ApiResponse<ProfileAboutResponse>> {
        return apiService.updateUserAbout(auth, profileAboutBody)
    }

    /**
     * Sends no search text, unlike getSkillList; only auth is passed.
     */
    suspend fun allLanguages(auth: String): Response<LanguageXList> {
        return apiService.allLanguages(auth)
    }

    /**
     * languageId is a String here and in deleteUserLanguage, even though the other ids in this
     * repository are numeric types.
     */
    suspend fun addUserLanguage(
        auth: String,
        languageId: String
    ): Response<AddLanguageResponse> {
        return apiService.addUserLanguage(auth, languageId)
    }


    suspend fun deleteUserLanguage(
        auth: String,
        languageId: String
    ): Response<DeleteLanguageResponse> {
        return apiService.deleteUserLanguage(auth, languageId)
    }

    suspend fun addUserEducation(
        auth: String,
        educationSave: EducationSave
    ): Response<AddEducationResponse> {
        return apiService.addUserEducation(auth, educationSave)
    }

    /**
     * Sends only the id, no changed fields; the EducationEdit body is whatever the server returns
     * for that id, while the change itself goes through updateUserEducation.
     */
    suspend fun editUserEducation(
        auth: String,
        educationId: Int
    ): Response<EducationEdit> {
        return apiService.editUserEducation(auth, educationId)
    }


    /**
     * Reuses EducationSave, the same body type as addUserEducation, with the target id passed as a
     * separate Int.
     */
    suspend fun updateUserEducation(
        auth: String,
        educationId: Int,
        educationSave: EducationSave
    ): Response<UpdateEducationResponse> {
        return apiService.updateUserEducation(auth, educationId, educationSave)
    }


    /**
     * The parameter is named educationInfoId but is an Int like the ids that editUserEducation and
     * updateUserEducation take.
     */
    suspend fun deleteUserEducation(
        auth: String,
        educationInfoId: Int
    ): Response<DeleteEducationResponse> {
        return apiService.deleteUserEducation(auth, educationInfoId)
    }

    suspend fun educationDropDownData(
        auth: String,
    ): Response<EducationDropDownData> {
        return apiService.educationDropDownData(auth)
    }

    suspend fun updateUserSocialLinks(auth: String, socialLinks: SocialLinks): Response<SocialLinksUpdateResponse> {
        return apiService.updateUserSocialLinks(auth, socialLinks)
    }

    suspend fun getServiceTitleList(auth: String): Response<ServiceTitles> {
        return apiService.getServiceTitleList(auth)
    }

    suspend fun getCurrencyList(auth: String): Response<Currencies> {
        return apiService.getCurrencyList(auth)
    }

    suspend fun addUserService(auth: String,addServiceData: AddServiceData): Response<AddServiceResponse> {
        return apiService.addUserService(auth, addServiceData)
    }


    /**
     * Unlike updateUserEducation, there is no separate id parameter; the request carries only auth
     * and the UpdateServiceData object, and updateUserTraining follows the same pattern.
     */
    suspend fun updateUserService(auth: String, updateServiceData: UpdateServiceData): Response<UpdateServiceResponse> {
        return apiService.updateUserService(auth, updateServiceData)
    }

    suspend fun deleteUserService(auth: String,serviceId: Int): Response<DeleteServiceResponse> {
        return apiService.deleteUserService(auth, serviceId)
    }

    /**
     * callRequest is a nullable Boolean passed through as is, so null is forwarded rather than
     * turned into false; userId and patientId are Strings.
     */
    suspend fun checkFreeCall(auth: String,userId: String,patientId: String, callRequest: Boolean?): Response<CheckFreeCallResponse> {
        return apiService.checkFreeCall(auth, userId, patientId, callRequest)
    }

    suspend fun addUserTraining(auth: String, addTrainingData: AddTrainingData): Response<AddTrainingResponse> {
        return apiService.addUserTraining(auth, addTrainingData)
    }

    suspend fun updateUserTraining(auth: String, updateTrainingData: UpdateTrainingData): Response<UpdateTrainingResponse> {
        return apiService.updateUserTraining(auth, updateTrainingData)
    }

    suspend fun deleteUserTraining(auth: String, trainingId: Int): Response<DeleteTrainingResponse> {
        return apiService.deleteUserTraining(auth, trainingId)
    }



    /**
     * The caller builds the MultipartBody.Part, including its part headers and body; this method
     * forwards it without reading or checking the image.
     */
    suspend fun changeProfilePicture(
        auth: String,
        image: MultipartBody.Part
    ): Response<ImageChangeResponse> {
        return apiService.changeProfilePicture(auth,image)
    }


    /**
     * status is a Boolean, unlike the Int status that UserShowRepository.sendUserActiveStatus
     * sends.
     */
    suspend fun changeUserCallState(
        auth: String,
        status: Boolean
    ): Response<ProfileCallStateChangeResponse> {
        return apiService.changeUserCallState(auth,status)
    }

    /**
     * The body type is ApiResponse<ReportProfileCategories>, so callers reach the categories
     * through the ApiResponse wrapper.
     */
    suspend fun getProfileReportCategories(auth: String): Response<ApiResponse<ReportProfileCategories>> {
        return apiService.getProfileReportCategories(auth)
    }

    suspend fun reportProfile(
        auth: String,
        profileReport: ProfileReport
    ): Response<ApiResponse<Any>> {
        return apiService.reportProfile(auth,profileReport)
    }

    /**
     * Only the target userId is sent besides auth; with ApiResponse<Any> there is no typed
     * payload, so success is judged from the status and wrapper.
     */
    suspend fun blockProfile(
        auth: String,
        userId: String
    ): Response<ApiResponse<Any>> {
        return apiService.blockProfile(auth,userId)
    }

    suspend fun giveProfileReview(
        auth: String,
        profileReviewBody: ProfileReviewBody
    ): Response<GiveProfileReviewResponse> {
        return apiService.giveProfileReview(auth,profileReviewBody)
    }

    suspend fun getUserReviews(
        auth: String,
        userId: String
    ): Response<ProfileReviewResponse> {
        return apiService.getUserReviews(auth,userId)
    }

    /**
     * Returns the same ProfileReviewResponse as getUserReviews but takes a url instead of a user
     * id, so both results can go through one handling path.
     */
    suspend fun getUserReviewsUrl(
        auth: String,
        url: String
    ): Response<ProfileReviewResponse> {
        return apiService.getUserReviewsUrl(auth,url)
    }

    suspend fun getAllReligion(
        auth: String
    ): Response<ApiResponse<List<ReligionResponseBody>>> {
        return apiService.getAllReligion(auth)
    }


    suspend fun getAllMaritalStatus(
        auth: String
    ): Response<ApiResponse<List<MaritalStatusResponseBody>>> {
        return apiService.getAllMaritalStatus(auth)
    }

    /**
     * Forwards to getUserPatientList; the body is a bare List of PatientResponseItem, not wrapped
     * in ApiResponse as the religion and marital-status lists are.
     */
    suspend fun getPatientList(auth: String): Response<List<PatientResponseItem>> {
        return apiService.getUserPatientList(auth)
    }

    /**
     * Forwards to createNewPatient; the request body uses the CreatePatientResponseItem type and
     * the reply is CreatePateintResponse, both passed through unchanged.
     */
    suspend fun createPatient(auth: String, createPatientResponseItem: CreatePatientResponseItem): Response<CreatePateintResponse> {
        return apiService.createNewPatient(auth, createPatientResponseItem)
    }
}
