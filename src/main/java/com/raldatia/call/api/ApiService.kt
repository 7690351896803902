/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. Retrofit builds an
 * implementation at runtime and turns each method's annotations into one request: the verb, the
 * path, the headers, and where each argument goes (path, query, form field, multipart part or JSON
 * body). Relative paths resolve against the Retrofit instance's base URL. Paths written as
 * absolute URLs ignore that base, and @Url parameters replace the whole address. Every method
 * except deleteFirebaseCallToken is a suspend function that returns Response<T>, so an HTTP error
 * status arrives as a non-successful Response with a null body() rather than as an exception.
 * Network and parsing failures still throw.
 */
package com.raldatia.call.api

import com.raldatia.call.models.AllSearchUser
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.EditSubmit
import com.raldatia.call.models.PaymentMethodsResponse
import com.raldatia.call.models.PaymentResponse
import com.raldatia.call.models.amarpay.AmarPayModel
import com.raldatia.call.models.amarpay.ApplyCouponBody
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.amarpay.PaymentUrlResponse
import com.raldatia.call.models.answer.AnswerCommentResponse
import com.raldatia.call.models.answer.AnswerResponse
import com.raldatia.call.models.answer.AnswerSubmit
import com.raldatia.call.models.answer.GetAnswerDetailsResponse
import com.raldatia.call.models.answer.SaveAnswerResponse
import com.raldatia.call.models.answer.UpdateAnswerComment
import com.raldatia.call.models.answer.VoteAnswerResponse
import com.raldatia.call.models.appointment.AppointmentResponse
import com.raldatia.call.models.appointment.Chambers
import com.raldatia.call.models.call.AcceptCallRequest
import com.raldatia.call.models.call.AcceptCallResponse
import com.raldatia.call.models.call.AddCallApplyResponse
import com.raldatia.call.models.call.CallApply
import com.raldatia.call.models.call.CallApplyInfo
import com.raldatia.call.models.call.CallApplyUpdate
import com.raldatia.call.models.call.CallBackRequest
import com.raldatia.call.models.call.CallHistoryDetails
import com.raldatia.call.models.call.CallHistoryDetailsResponse
import com.raldatia.call.models.call.CallHistoryResponse
import com.raldatia.call.models.call.CallHistoryResponseOld
import com.raldatia.call.models.call.CheckFreeCallResponse
import com.raldatia.call.models.call.PrescriptionHeader
import com.raldatia.call.models.call.SavePrescriptionHeaderResponse
import com.raldatia.call.models.call.SendCallBackRequestResponse
import com.raldatia.call.models.call.UpdateCallApplyResponse
import com.raldatia.call.models.chamber.AppointmentQueueList
import com.raldatia.call.models.chamber.ChamberFormData
import com.raldatia.call.models.chamber.ChamberList
import com.raldatia.call.models.chamber.SerialList
import com.raldatia.call.models.chamber.UpdateSerial
import com.raldatia.call.models.common.CityList
import com.raldatia.call.models.common.CountryList
import com.raldatia.call.models.common.StateList
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.conversation.Conversation
import com.raldatia.call.models.conversation.ConversationResponse
import com.raldatia.call.models.conversation.MessageListItem
import com.raldatia.call.models.course.CourseContents
import com.raldatia.call.models.course.CourseFullInfo
import com.raldatia.call.models.course.Courses
import com.raldatia.call.models.course.MyCourses
import com.raldatia.call.models.course.PurchaseCourseResponse
import com.raldatia.call.models.followers.FollowModel
import com.raldatia.call.models.followers.FollowResponse
import com.raldatia.call.models.followers.ShowTotalFollwerResponse
import com.raldatia.call.models.gift.Gift
import com.raldatia.call.models.gift.GiveGiftResponse
import com.raldatia.call.models.hadith.HadithBookResponse
import com.raldatia.call.models.hadith.HadithChaptersByBook
import com.raldatia.call.models.hadith.HadithFavoriteResponse
import com.raldatia.call.models.hadith.HadithListByChapter
import com.raldatia.call.models.hadith.HadithResponse
import com.raldatia.call.models.homeuser.HomeUserResponse
import com.raldatia.call.models.job.Job
import com.raldatia.call.models.job.JobSummary
import com.raldatia.call.models.message.ChatPermitStatus
import com.raldatia.call.models.message.ConversationListItem
import com.raldatia.call.models.message.DeleteConversationList
import com.raldatia.call.models.message.MessageBody
import com.raldatia.call.models.message.MessageResponse
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.modicine.MedicineDetailsResponse
import com.raldatia.call.models.modicine.MedicineResponse
import com.raldatia.call.models.notification.ChatPushNotification
import com.raldatia.call.models.notification.ChatPushNotificationResponse
import com.raldatia.call.models.notification.DeleteNotification
import com.raldatia.call.models.notification.UserNotification
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.CreatePatientResponseItem
import com.raldatia.call.models.patient.PatientResponse
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.payment.BalanceModel
import com.raldatia.call.models.payment.BalanceResponse
import com.raldatia.call.models.payment.Currencies
import com.raldatia.call.models.payment.PaymentModel
import com.raldatia.call.models.payment.TransactionHistoryListItem
import com.raldatia.call.models.payment.WithDrawModel
import com.raldatia.call.models.payment.WithDrawRequestListItem
import com.raldatia.call.models.payment.WithDrawRsponse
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
import com.raldatia.call.models.profesion.ProfesionResponse
import com.raldatia.call.models.profesion.ProfessionList
import com.raldatia.call.models.profesion.Specialities
import com.raldatia.call.models.profesion.SubProfessionList
import com.raldatia.call.models.profile.AddEducationResponse
import com.raldatia.call.models.profile.AddLanguageResponse
import com.raldatia.call.models.profile.AddServiceData
import com.raldatia.call.models.profile.AddServiceResponse
import com.raldatia.call.models.profile.AddTrainingData
import com.raldatia.call.models.profile.AddTrainingResponse
import com.raldatia.call.models.profile.AddUserSkillResponse
import com.raldatia.call.models.profile.AddWorkExperienceModel
import com.raldatia.call.models.profile.AddWorkExperienceResponse
import com.raldatia.call.models.profile.AuthToken
import com.raldatia.call.models.profile.DeleteEducationResponse
import com.raldatia.call.models.profile.DeleteLanguageResponse
import com.raldatia.call.models.profile.DeleteServiceResponse
import com.raldatia.call.models.profile.DeleteTrainingResponse
import com.raldatia.call.models.profile.DeleteUserSkillResponse
import com.raldatia.call.models.profile.DeleteWorkExperienceResponse
import com.raldatia.call.models.profile.EducationDropDownData
import com.raldatia.call.models.profile.EducationEdit
import com.raldatia.call.models.profile.EducationSave
import com.raldatia.call.models.profile.FirebaseToken
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.ImageChangeResponse
import com.raldatia.call.models.profile.Language
import com.raldatia.call.models.profile.LanguageXList
import com.raldatia.call.models.profile.MaritalStatusResponseBody
import com.raldatia.call.models.profile.ProfileAboutBody
import com.raldatia.call.models.profile.ProfileAboutResponse
import com.raldatia.call.models.profile.ProfileCallStateChangeResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ProfileReviewBody
import com.raldatia.call.models.profile.ProfileReviewResponse
import com.raldatia.call.models.profile.ProfileTimeline
import com.raldatia.call.models.profile.ReligionResponseBody
import com.raldatia.call.models.profile.SaveNewSkillResponse
import com.raldatia.call.models.profile.SaveWorkExperienceModel
import com.raldatia.call.models.profile.ServiceTitles
import com.raldatia.call.models.profile.SkillList
import com.raldatia.call.models.profile.SkillXList
import com.raldatia.call.models.profile.SocialLinks
import com.raldatia.call.models.profile.SocialLinksUpdateResponse
import com.raldatia.call.models.profile.UpdateEducationResponse
import com.raldatia.call.models.profile.UpdateServiceData
import com.raldatia.call.models.profile.UpdateServiceResponse
import com.raldatia.call.models.profile.UpdateTrainingData
import com.raldatia.call.models.profile.UpdateTrainingResponse
import com.raldatia.call.models.profile.UserResponse
import com.raldatia.call.models.prosnoProbaho.ProsnoProbahoResponse
import com.raldatia.call.models.ques.FAQ
import com.raldatia.call.models.ques.QuesResponse
import com.raldatia.call.models.ques.QuestionCommentBody
import com.raldatia.call.models.ques.QuestionCommentResponse
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponse
import com.raldatia.call.models.referral.ReferralRequestResponse
import com.raldatia.call.models.report_block.ProfileReport
import com.raldatia.call.models.report_block.ReportProfileCategories
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswer
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswerCategories
import com.raldatia.call.models.saveQuestionn.SaveQuesResponse
import com.raldatia.call.models.search.AllSearchResponse
import com.raldatia.call.models.search.SearchResponse
import com.raldatia.call.models.search.SearchUserResponse
import com.raldatia.call.models.search.UserTypeResponse
import com.raldatia.call.models.singleQues.QuestionBookmarkedResponse
import com.raldatia.call.models.singleQues.QuestionTopicSaveResponse
import com.raldatia.call.models.singleQues.QuestionVotedResponse
import com.raldatia.call.models.singleQues.SingleQuesResponse
import com.raldatia.call.models.singleQues.Tag
import com.raldatia.call.models.singleQues.TagsList
import com.raldatia.call.models.special.SpecialResponse
import com.raldatia.call.models.specialUser.SpecialUserResponse
import com.raldatia.call.models.study.AcademicBook
import com.raldatia.call.models.study.AcademicClass
import com.raldatia.call.models.study.ExamInfo
import com.raldatia.call.models.study.ExamListItem
import com.raldatia.call.models.study.ExamMCQResult
import com.raldatia.call.models.study.ExamMCQSelectedOptionIdList
import com.raldatia.call.models.study.MCQCategoriesListItem
import com.raldatia.call.models.study.MCQItem
import com.raldatia.call.models.study.QuestionByChapter
import com.raldatia.call.models.study.StudyCategory
import com.raldatia.call.models.study.StudyPackage
import com.raldatia.call.models.study.StudyPackageSubscribeBody
import com.raldatia.call.models.study.StudyPackageSubscriptionResponse
import com.raldatia.call.models.study.StudyQuestionBySubcategory
import com.raldatia.call.models.study.StudySection
import com.raldatia.call.models.study.StudySubscriptionStatus
import com.raldatia.call.models.sura.SuraList
import com.raldatia.call.models.sura.SuraVerse
import com.raldatia.call.models.sura.SuraVerses
import com.raldatia.call.models.topic.TopicListItem
import com.raldatia.call.models.topic.TopicRelatedQuestionResponse
import com.raldatia.call.models.user.RequestResetPasswordResponse
import com.raldatia.call.models.user.ResetPasswordResponse
import com.raldatia.call.models.user.User
import com.raldatia.call.models.user.UserSignUpModel
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.models.userbalance.UserBalanceResponse
import com.raldatia.call.models.userprescription.UserPresResponse
import com.raldatia.call.models.userprescription.UserPrescriptioViewRes

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit.create returns an object whose methods each send one independent request. The interface
 * keeps no state between calls, so any required order (for example, load an item before editing
 * it) is enforced only by the server. Most methods take the Authorization value as a parameter and
 * forward it unchanged as a header, so the caller must supply the complete value, including any
 * scheme prefix the server expects. Methods without that parameter add no Authorization header of
 * their own.
 */
interface ApiService {
    /**
     * Sends the three values as an application/x-www-form-urlencoded body, for example
     * email=a%40b.c&password=...&firebase_token=..., so the password stays out of the URL. No
     * Authorization is sent because this call is what yields the User. On a rejected login, body()
     * is null and the server's payload can be read from errorBody().
     */
    @FormUrlEncoded
    @POST("call_login")
    suspend fun postLoginUser(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("firebase_token") firebase_token: String
    ): Response<User>

    /**
     * Serialises UserSignUpModel with the configured converter. Retrofit discards the response
     * body for a Unit type, so the caller can judge the outcome only from the status code.
     */
    @POST("register")
    suspend fun createUserSignup(@Body userSignUpModel: UserSignUpModel): Response<Unit>

    /**
     * Posts the review as a JSON body and parses the reply as GiveProfileReviewResponse. The
     * review must reach the server's own checks, so a non-2xx result has to be read from
     * errorBody().
     */
    @POST("review")
    suspend fun giveProfileReview(
        @Header("Authorization") auth: String,
        @Body profileReviewBody: ProfileReviewBody
    ): Response<GiveProfileReviewResponse>

    /**
     * The annotation holds a full URL, so this request ignores the base URL. chamber_id and date
     * go in the query string, percent-encoded. The same SerialList type comes back from
     * updateSerials, so both calls can feed one list view.
     */
    @GET("https://www.qa-platform.example/api/doctor/chamber_serials")
    suspend fun fetchChambersSerials(
        @Header("Authorization") auth: String,
        @Query("chamber_id") chamber_id: String,
        @Query("date") date: String
    ): Response<SerialList>

    /**
     * Passes the Firebase token as a query parameter on a GET, so the server can tell which device
     * token to drop. The Any body type gives no typed fields, leaving only the status and an
     * untyped payload to check.
     */
    @GET("logout")
    suspend fun logoutUser(
        @Header("Authorization") auth: String,
        @Query("firebase_token") firebase_token: String
    ): Response<Any>

    /**
     * Retrofit percent-encodes the path value, slashes included, so the number always fills
     * exactly one segment. For example, "12/3" becomes call/profile/12%2F3 rather than adding a
     * segment.
     */
    @GET("call/profile/{postNumber}")
    suspend fun getProfileShow(
        @Header("Authorization") auth: String, @Path("postNumber") number: String
    ): Response<ProfileResponse>

    /**
     * Needs no token or arguments, so it can be called before login.
     */
    @GET("help_page")
    suspend fun getProfessionShow(): Response<ProfesionResponse>

    /**
     * Filters the global skill catalogue by skill_name. The ids it returns are what addUserSkill
     * expects as skill_id.
     */
    @GET("https://www.qa-platform.example/api/all_skills")
    suspend fun getSkills(
        @Header("Authorization") auth: String, @Query("skill_name") skillName: String
    ): Response<SkillXList>

    /**
     * All data travels in the query string. For a POST with no body parameter Retrofit sends a
     * zero-length body, so the server must read skill_name from the URL.
     */
    @POST("https://www.qa-platform.example/api/new_skill")
    suspend fun saveNewSkillName(
        @Header("Authorization") auth: String, @Query("skill_name") skillName: String
    ): Response<SaveNewSkillResponse>

    /**
     * Returns the user's own languages, while allLanguages returns the catalogue. Ids from the
     * catalogue are the ones passed to addUserLanguage and deleteUserLanguage.
     */
    @GET("https://www.qa-platform.example/api/user/languages")
    suspend fun userLanguages(@Header("Authorization") auth: String): Response<Language>

    @GET("https://www.qa-platform.example/api/all_languages")
    suspend fun allLanguages(@Header("Authorization") auth: String): Response<LanguageXList>

    @Multipart
    @POST("https://www.qa-platform.example/api/update-dp")
    suspend fun changeProfilePicture(
        @Header("Authorization") auth: String, @Part image: MultipartBody.Part
    ): Response<ImageChangeResponse>

    /**
     * Unlike most profile edits, this reply is wrapped in ApiResponse, so the caller reads the
     * ProfileAboutResponse through that wrapper.
     */
    @POST("https://www.qa-platform.example/api/user/basicInfo")
    suspend fun updateUserAbout(
        @Header("Authorization") auth: String, @Body profileAboutBody: ProfileAboutBody
    ): Response<ApiResponse<ProfileAboutResponse>>

    /**
     * Shares its URL with editUserEducation. The GET there loads the entry, and this POST saves
     * the edited EducationSave back to the same education_id. addUserEducation takes the same body
     * type but no id.
     */
    @POST("https://www.qa-platform.example/api/user/edit/education/{education_id}")
    suspend fun updateUserEducation(
        @Header("Authorization") auth: String,
        @Path("education_id") educationId: Int,
        @Body educationSave: EducationSave
    ): Response<UpdateEducationResponse>


    /**
     * Fetches the current values of one education entry so a form can be filled before
     * updateUserEducation saves it.
     */
    @GET("https://www.qa-platform.example/api/user/edit/education/{education_id}")
    suspend fun editUserEducation(
        @Header("Authorization") auth: String,
        @Path("education_id") educationId: Int,
    ): Response<EducationEdit>

    /**
     * Supplies the choices for the education form's drop-down fields. No id is needed because the
     * data does not depend on one entry.
     */
    @GET("https://www.qa-platform.example/api/education-data")
    suspend fun educationDropDownData(
        @Header("Authorization") auth: String,
    ): Response<EducationDropDownData>


    /**
     * The result type is a bare Int, so the converter must read the whole payload as one number.
     * Any other payload makes the suspend call throw a parsing exception instead of returning a
     * Response.
     */
    @POST("https://www.qa-platform.example/api/user/edit/work")
    suspend fun saveWorkExperience(
        @Header("Authorization") auth: String, @Body workExperienceModel: SaveWorkExperienceModel
    ): Response<Int>

    /**
     * Reads the user's skills with POST, not GET. With no body parameter the request carries a
     * zero-length body and only the Authorization header identifies the user.
     */
    @POST("https://www.qa-platform.example/api/user/skills")
    suspend fun getUserSkills(@Header("Authorization") auth: String): Response<SkillList>

    /**
     * The skill id is a Long sent in the query string, for example skill_id=42, with an empty POST
     * body. deleteUserSkill uses the same shape.
     */
    @POST("https://www.qa-platform.example/api/user/skill/add")
    suspend fun addUserSkill(
        @Header("Authorization") auth: String, @Query("skill_id") skillId: Long
    ): Response<AddUserSkillResponse>

    @POST("https://www.qa-platform.example/api/user/skill/delete")
    suspend fun deleteUserSkill(
        @Header("Authorization") auth: String, @Query("skill_id") skillId: Long
    ): Response<DeleteUserSkillResponse>

    /**
     * The question id fills the single path segment, and no body is sent. voteQuestion and
     * saveQuestionTag use the same addressing.
     */
    @POST("https://www.qa-platform.example/api/q/{question_id}/bookmark")
    suspend fun bookmarkQuestion(
        @Header("Authorization") auth: String, @Path("question_id") question_id: String
    ): Response<QuestionBookmarkedResponse>

    @POST("https://www.qa-platform.example/api/q/{question_id}/vote")
    suspend fun voteQuestion(
        @Header("Authorization") auth: String, @Path("question_id") question_id: String
    ): Response<QuestionVotedResponse>

    /**
     * tag_ids is one string chosen by the caller. Retrofit percent-encodes it as a single query
     * value and does not split it, so any list format is up to the caller.
     */
    @POST("https://www.qa-platform.example/api/q/{question_id}/save_topic")
    suspend fun saveQuestionTag(
        @Header("Authorization") auth: String,
        @Path("question_id") question_id: String,
        @Query("tag_ids") tag_ids: String
    ): Response<QuestionTopicSaveResponse>

    /**
     * The parameter is named question_id, but its value fills {answer_id}, so callers must pass
     * the answer's id here.
     */
    @POST("https://www.qa-platform.example/api/a/{answer_id}/vote")
    suspend fun voteAnswer(
        @Header("Authorization") auth: String, @Path("answer_id") question_id: String
    ): Response<VoteAnswerResponse>

    /**
     * Creates a topic from the given text and returns it as a Tag. Its id can then be included in
     * saveQuestionTag's tag_ids.
     */
    @POST("https://www.qa-platform.example/api/new_topic")
    suspend fun saveNewTag(@Header("Authorization") auth: String, @Query("tag") topic: String): Response<Tag>

    /**
     * Despite the POST verb, this only looks up topics that match the query text and returns them
     * as TagsList.
     */
    @POST("https://www.qa-platform.example/api/search_topic")
    suspend fun searchTopic(@Header("Authorization") auth: String, @Query("topic") topic: String): Response<TagsList>

    /**
     * Sends FollowModel as a JSON body and reads the follow state or count back as
     * ShowTotalFollwerResponse.
     */
    @POST("https://www.qa-platform.example/api/user/is_following")
    suspend fun totalFollower(
        @Header("Authorization") auth: String,
        @Body followModel: FollowModel
    ): Response<ShowTotalFollwerResponse>


    /**
     * Relative path, so it resolves against the base URL, unlike the absolute notification URLs
     * below it.
     */
    @GET("notifications")
    suspend fun getAllNotification(@Header("Authorization") auth: String): Response<UserNotification>

    /**
     * lastId fills a path segment. The reply type is DeleteNotification even though this reloads
     * notifications.
     */
    @GET("https://www.qa-platform.example/api/notifications/{lastId}")
    suspend fun refreshNotification(
        @Header("Authorization") auth: String, @Path("lastId") lastId: String
    ): Response<DeleteNotification>

    /**
     * Needs only the token, so the server must work out from it which notifications to mark.
     */
    @GET("https://www.qa-platform.example/api/notifications/seen")
    suspend fun seenNotification(@Header("Authorization") auth: String): Response<DeleteNotification>

    /**
     * Sends no Authorization header. Both values go into the path, so notificationId "5" and seen
     * "1" produce notifications/5/seen/1.
     */
    @GET("https://www.qa-platform.example/api/notifications/{notificationId}/seen/{seen}")
    suspend fun readNotification(
        @Path("notificationId") notificationId: String, @Path("seen") seen: String
    ): Response<DeleteNotification>

    /**
     * Deletes through a GET request with no Authorization header, so the notification id in the
     * path is the only thing identifying the target.
     */
    @GET("https://www.qa-platform.example/api/notifications/{notificationId}/delete")
    suspend fun deleteNotification(@Path("notificationId") notificationId: String): Response<DeleteNotification>


    /**
     * All eight values travel in the query string of a POST with an empty body. OkHttp
     * percent-encodes each one, so a name with a space is sent with %20, and the picture link is
     * encoded as ordinary text.
     */
    @POST("https://www.qa-platform.example/api/google-login")
    suspend fun googleLoginUser(
        @Query("google_id") googleId: String,
        @Query("email") email: String,
        @Query("name") name: String,
        @Query("family_name") familyName: String,
        @Query("given_name") givenName: String,
        @Query("picture") picture: String,
        @Query("locale") locale: String,
        @Query("firebase_token") firebase_token: String
    ): Response<User>

    /**
     * The count is parsed as a String, so the caller converts it to a number and handles any text
     * that is not numeric.
     */
    @GET("https://www.qa-platform.example/api/notifications/count")
    suspend fun countNotification(@Header("Authorization") auth: String): Response<String>

    /**
     * Returns a plain JSON array parsed straight into a list. There is no pagination wrapper.
     */
    @GET("https://www.qa-platform.example/api/call/user_patients")
    suspend fun getUserPatientList(@Header("Authorization") auth: String): Response<List<PatientResponseItem>>

    /**
     * Looks up patients with a POST whose JSON body is a PatientResponse. The reply has the same
     * list shape as getUserPatientList.
     */
    @POST("https://www.qa-platform.example/api/call/doctor_patients")
    suspend fun getPatientList(
        @Header("Authorization") auth: String,
        @Body patientResponse: PatientResponse
    ): Response<List<PatientResponseItem>>

    /**
     * The new patient's fields travel in the body. The returned CreatePateintResponse gives the
     * caller the stored record.
     */
    @POST("https://www.qa-platform.example/api/call/new_dr_patient")
    suspend fun createNewPatient(
        @Header("Authorization") auth: String,
        @Body createPateintResponseItem: CreatePatientResponseItem
    ): Response<CreatePateintResponse>


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://www.qa-platform.example/api/a/{answerId}/edit")
    suspend fun editAnswer(
        @Path("answerId") answerId: String,
        @Body editSubmit: EditSubmit,
        @Header("Authorization") auth: String
    ): Response<SaveAnswerResponse>

    /**
     * Shares its URL with editAnswer. This GET loads the answer as a list, which can fill the
     * editor before editAnswer saves. The Content-Type header goes out even though a GET has no
     * body.
     */
    @GET("https://www.qa-platform.example/api/a/{answerId}/edit")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getAnswer(
        @Path("answerId") answerId: String,
        @Header("Authorization") auth: String // Add the Authorization header parameter
    ): Response<List<GetAnswerDetailsResponse>>


    /**
     * The question id fills {qid}. The answer text travels as a JSON body, and the reply has the
     * same SaveAnswerResponse type as editAnswer.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("q/{qid}/answer")
    suspend fun saveAnswer(
        @Path("qid") qid: String,
        @Body answerSubmit: AnswerSubmit,
        @Header("Authorization") auth: String
    ): Response<SaveAnswerResponse>

    @Multipart
    @POST("save_question")
    suspend fun saveQuestion(
        @Part("title") title: RequestBody,
        @Part("description") description: RequestBody,
        @Part("not_for_ans") not_for_ans: Int,
        @Part("anonymous") anonymous: Int,
        @Part feature_image: MultipartBody.Part?,
        @Header("Authorization") auth: String
    ): Response<SaveQuesResponse>

    /**
     * Has the same parts as saveQuestion plus the question id in the path. Because a null image
     * part is skipped, an edit can leave the stored image alone. The reply is only an
     * ApiResponse<Any>.
     */
    @Multipart
    @POST("q/{question_id}/edit")
    suspend fun updateQuestion(
        @Path("question_id") questionId: String,
        @Part("title") title: RequestBody,
        @Part("description") description: RequestBody,
        @Part("not_for_ans") not_for_ans: Int,
        @Part("anonymous") anonymous: Int,
        @Part feature_image: MultipartBody.Part?,
        @Header("Authorization") auth: String
    ): Response<ApiResponse<Any>>

    /**
     * Returns the full question as SingleQuesResponse. The quesID segment is percent-encoded like
     * any other path value.
     */
    @GET("https://www.qa-platform.example/api/q/{quesID}")
    suspend fun getSingleQues(
        @Path("quesID") number: String,
        @Header("Authorization") auth: String
    ): Response<SingleQuesResponse>

    /**
     * The typed title travels as a query parameter. The matching questions come back as a list,
     * which can warn about duplicates before saveQuestion.
     */
    @POST("https://www.qa-platform.example/api/similar_titles")
    suspend fun getSearchQuestion(
        @Header("Authorization") auth: String,
        @Query("title") title: String
    ): Response<List<SearchQuestion>>


    /**
     * A null commentId makes Retrofit throw IllegalArgumentException before anything is sent, so
     * the nullable type still requires a value at run time.
     */
    @POST("qc/{comment_id}/delete")
    suspend fun deleteQuestionComment(
        @Header("Authorization") auth: String,
        @Path("comment_id") commentId: String?
    ): Response<ApiResponse<Any>>

    /**
     * The question id goes in the path and the comment text in a JSON QuestionCommentBody. The
     * created comment comes back inside ApiResponse.
     */
    @POST("add_qc/{question_id} ")
    suspend fun addQuestionComment(
        @Header("Authorization") auth: String,
        @Path("question_id") questionId: String?,
        @Body questionCommentBody: QuestionCommentBody
    ): Response<ApiResponse<QuestionCommentResponse>>

    /**
     * Uses the same body type as addQuestionComment but is addressed by the comment's id instead
     * of the question's.
     */
    @POST("qc/{comment_id}/edit")
    suspend fun updateQuestionComment(
        @Header("Authorization") auth: String,
        @Path("comment_id") commentId: String?,
        @Body questionCommentBody: QuestionCommentBody
    ): Response<ApiResponse<QuestionCommentResponse>>


    /**
     * Like deleteQuestionComment, a null commentId fails inside Retrofit before sending. The reply
     * is typed as AnswerCommentResponse.
     */
    @POST("https://www.qa-platform.example/api/ac/{comment_id}/delete")
    suspend fun deleteAnswerComment(
        @Header("Authorization") auth: String,
        @Path("comment_id") commentId: String?
    ): Response<ApiResponse<AnswerCommentResponse>>

    /**
     * Unlike updateAnswerComment, the text travels in the query string of a POST with an empty
     * body. It is percent-encoded, so long comments make long URLs.
     */
    @POST("https://www.qa-platform.example/api/add_ac/{answer_id}")
    suspend fun addAnswerComment(
        @Header("Authorization") auth: String,
        @Path("answer_id") answerId: String,
        @Query("comment_body") comment: String
    ): Response<ApiResponse<AnswerCommentResponse>>

    /**
     * Sends the edited text as an UpdateAnswerComment JSON body, addressed by comment id in the
     * path.
     */
    @POST("https://www.qa-platform.example/api/ac/{comment_id}/edit")
    suspend fun updateAnswerComment(
        @Header("Authorization") auth: String,
        @Path("comment_id") commentId: String?,
        @Body updateAnswerComment: UpdateAnswerComment
    ): Response<ApiResponse<AnswerCommentResponse>>

    /**
     * Registers a withdrawal method from the PaymentModel body. The stored methods can then be
     * read back through paymentMethods.
     */
    @POST("https://www.qa-platform.example/api/withdraw/method")
    suspend fun addPaymentSystsem(
        @Header("Authorization") auth: String, @Body paymentModel: PaymentModel
    ): Response<PaymentResponse>

    /**
     * Posts AmarPayModel as JSON to a versioned path on the absolute host and parses the reply as
     * PaymentUrlResponse.
     */
    @POST("https://www.qa-platform.example/api/v1/payment/make")
    suspend fun amarPay(
        @Header("Authorization") auth: String,
        @Body amarPayModel: AmarPayModel
    ): Response<PaymentUrlResponse>

    @POST("v1/coupon/apply")
    suspend fun applyCoupon(
        @Header("Authorization") auth: String,
        @Body applyCouponBody: ApplyCouponBody?
    ): Response<ApiResponse<ApplyCouponResponse>>

    /**
     * Loads the first page from a fixed path. The overload below takes a complete URL and returns
     * the same paginated type.
     */
    @GET("v1/mcq/exams")
    suspend fun getExams(
        @Header("Authorization") auth: String,
    ): Response<ApiPaginationResponse<ExamListItem>>

    @GET
    suspend fun getExams(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<ExamListItem>>

    /**
     * Uses POST to fetch one exam's details, with the id in the path and an empty body.
     */
    @POST("v1/mcq/exams/{exam_id}")
    suspend fun getExamInfo(
        @Header("Authorization") auth: String,
        @Path("exam_id") examId: String,
    ): Response<ApiResponse<ExamInfo>>

    /**
     * The category value fills one path segment. Further pages go through
     * getMCQListByCategoriesByUrl, which returns the same type.
     */
    @GET("v1/mcq/{mcq_category}/questions")
    suspend fun getMCQListByCategories(
        @Header("Authorization") auth: String, @Path("mcq_category") path: String
    ): Response<ApiPaginationResponse<MCQItem>>

    @GET
    suspend fun getMCQListByCategoriesByUrl(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<MCQItem>>

    /**
     * Loads the first page of categories. The overload below follows a caller-supplied URL for the
     * same list.
     */
    @GET("v1/mcq/categories")
    suspend fun getMCQCategories(
        @Header("Authorization") auth: String,
    ): Response<ApiPaginationResponse<MCQCategoriesListItem>>


    @GET
    suspend fun getMCQCategories(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<MCQCategoriesListItem>>

    /**
     * Posts the chosen option ids as JSON, with the exam id in the path. The graded ExamMCQResult
     * comes back inside ApiResponse.
     */
    @POST("v1/mcq/exams/{exam_id}/submit")
    suspend fun submitExamAnswers(
        @Header("Authorization") auth: String,
        @Path("exam_id") examId: String,
        @Body answers: ExamMCQSelectedOptionIdList
    ): Response<ApiResponse<ExamMCQResult>>

    /**
     * Takes both ids as Long in the query string, with an empty POST body. The coupon variant
     * below goes to a different path and takes every value as a String.
     */
    @POST("https://www.qa-platform.example/api/send_call_back_request")
    suspend fun sendCallBackRequest(
        @Header("Authorization") auth: String,
        @Query("callee_id") calleeId: Long,
        @Query("patient_id") patientId: Long
    ): Response<SendCallBackRequestResponse>

    /**
     * All four values, including call_charge and coupon, are percent-encoded query parameters. The
     * reply is untyped ApiResponse<Any>.
     */
    @POST("https://www.qa-platform.example/api/call/sendRequest")
    suspend fun sendCallBackRequestWithCoupon(
        @Header("Authorization") auth: String,
        @Query("callee_id") calleeId: String,
        @Query("patient_id") patientId: String,
        @Query("call_charge") callCharge: String,
        @Query("coupon") coupon: String
    ): Response<ApiResponse<Any>>

    /**
     * Retrofit leaves out a query parameter whose value is null. So callRequest = null sends only
     * callee_id and patient_id, while true or false adds call_request=true or call_request=false.
     */
    @POST("https://www.qa-platform.example/api/check_free_call")
    suspend fun checkFreeCall(
        @Header("Authorization") auth: String,
        @Query("callee_id") calleeId: String,
        @Query("patient_id") patientId: String,
        @Query("call_request") callRequest: Boolean?
    ): Response<CheckFreeCallResponse>

    /**
     * Sends no Authorization header. The callee id is an Int in the path, and the whole body is
     * read as a single Boolean.
     */
    @GET("https://www.qa-platform.example/api/check_callback_status/{callee_id}")
    suspend fun checkCallBackStatus(@Path("callee_id") calleeId: Int): Response<Boolean>

    /**
     * Takes a Long page number. getCallHistory below uses an Int page, a different path and the
     * older response type.
     */
    @GET("https://www.qa-platform.example/api/call/call-history")
    suspend fun getCallHistories(
        @Header("Authorization") auth: String,
        @Query("page") page: Long
    ): Response<CallHistoryResponse>

    @GET("https://www.qa-platform.example/api/call/history")
    suspend fun getCallHistory(
        @Header("Authorization") auth: String,
        @Query("page") number: Int
    ): Response<CallHistoryResponseOld>

    /**
     * Retrofit picks the overload from the argument types at compile time. Two Longs select this
     * GET, which pages through one patient's calls. A single String selects the POST below, which
     * fetches one call by id.
     */
    @GET("https://www.qa-platform.example/api/call/details")
    suspend fun getCallHistoryDetails(
        @Header("Authorization") auth: String,
        @Query("patient") patientId: Long,
        @Query("page") page: Long
    ): Response<CallHistoryDetails>

    /**
     * Sends call_id in the query string of an empty-bodied POST. The path's trailing slash is kept
     * as written. The reply type matches getCallLogs.
     */
    @POST("https://www.qa-platform.example/api/call/details/")
    suspend fun getCallHistoryDetails(
        @Header("Authorization") auth: String,
        @Query("call_id") call_id: String
    ): Response<CallHistoryDetailsResponse>

    /**
     * Pages with an Int and returns the same CallHistoryDetailsResponse type as the call_id
     * lookup.
     */
    @GET("https://www.qa-platform.example/api/call/logs")
    suspend fun getCallLogs(
        @Header("Authorization") auth: String,
        @Query("page") page: Int
    ): Response<CallHistoryDetailsResponse>

    /**
     * Returns a plain array of CallBackRequest with no pagination, so the whole list arrives in
     * one reply.
     */
    @GET("https://www.qa-platform.example/api/call/call_requests")
    suspend fun callBackRequestList(@Header("Authorization") auth: String): Response<List<CallBackRequest>>

    /**
     * The Boolean, named trainingId, is written with Retrofit's default string conversion, so the
     * request carries status=true or status=false.
     */
    @POST("https://www.qa-platform.example/api/call/call_request_status")
    suspend fun changeUserCallState(
        @Header("Authorization") auth: String,
        @Query("status") trainingId: Boolean
    ): Response<ProfileCallStateChangeResponse>

    /**
     * Same pattern as changeUserCallState but on a relative path, and the result is wrapped in
     * ApiResponse<ChatPermitStatus>.
     */
    @POST("chat/permit")
    suspend fun changeUserChatStatus(
        @Header("Authorization") auth: String,
        @Query("status") trainingId: Boolean
    ): Response<ApiResponse<ChatPermitStatus>>

    /**
     * Posts the WithDrawModel body. The requests it creates can be listed through
     * getWithDrawRequestList.
     */
    @POST("https://www.qa-platform.example/api/withdraw/request")
    suspend fun addWithDraw(
        @Header("Authorization") auth: String, @Body withDrawModel: WithDrawModel
    ): Response<WithDrawRsponse>


    /**
     * Reads the saved withdrawal methods with a POST that has an empty body.
     */
    @POST("https://www.qa-platform.example/api/user/withdraw_ac_methods")
    suspend fun paymentMethods(@Header("Authorization") auth: String): Response<PaymentMethodsResponse>

    /**
     * Relative path with BalanceModel in and BalanceResponse out. userbalance below posts a
     * different body type to an absolute URL and parses a different reply.
     */
    @POST("user/balance")
    suspend fun checkUserBalance(
        @Header("Authorization") auth: String, @Body balanceModel: BalanceModel
    ): Response<BalanceResponse>

    @POST("https://www.qa-platform.example/api/user/balance")
    suspend fun userbalance(
        @Header("Authorization") auth: String, @Body userBalanceModel: UserBalanceModel
    ): Response<UserBalanceResponse>

    /**
     * The parameter named serviceId is sent as work_info_id, so it must hold a work-experience id.
     */
    @POST("https://www.qa-platform.example/api/user/delete_work")
    suspend fun deleteWorkExperience(
        @Header("Authorization") auth: String, @Query("work_info_id") serviceId: Int
    ): Response<DeleteWorkExperienceResponse>

    /**
     * Adds an entry from AddWorkExperienceModel. Edits go through saveWorkExperience, and removal
     * through deleteWorkExperience.
     */
    @POST("https://www.qa-platform.example/api/user/add/work")
    suspend fun addWorkExperience(
        @Header("Authorization") auth: String,
        @Body addWorkExperienceModel: AddWorkExperienceModel
    ): Response<AddWorkExperienceResponse>

    /**
     * The education entry's id travels in the query string of an empty-bodied POST.
     */
    @POST("https://www.qa-platform.example/api/user/delete/education")
    suspend fun deleteUserEducation(
        @Header("Authorization") auth: String, @Query("education_info_id") educationInfoId: Int
    ): Response<DeleteEducationResponse>

    /**
     * Takes the same EducationSave body as updateUserEducation, but without an id, so the server
     * creates a new entry.
     */
    @POST("https://www.qa-platform.example/api/user/add/education")
    suspend fun addUserEducation(
        @Header("Authorization") auth: String, @Body educationSave: EducationSave
    ): Response<AddEducationResponse>


    /**
     * The service id travels as a query parameter. Adding and updating instead send JSON bodies.
     */
    @POST("https://www.qa-platform.example/api/user/delete-service")
    suspend fun deleteUserService(
        @Header("Authorization") auth: String, @Query("service_id") serviceId: Int
    ): Response<DeleteServiceResponse>

    /**
     * Creates a service from AddServiceData. The titles offered for it can come from
     * getServiceTitleList.
     */
    @POST("https://www.qa-platform.example/api/user/add-service")
    suspend fun addUserService(
        @Header("Authorization") auth: String, @Body addServiceData: AddServiceData
    ): Response<AddServiceResponse>

    /**
     * Sends UpdateServiceData, so the service's identity has to be inside the body, because no id
     * parameter appears here.
     */
    @POST("https://www.qa-platform.example/api/user/update-service")
    suspend fun updateUserService(
        @Header("Authorization") auth: String, @Body updateServiceData: UpdateServiceData
    ): Response<UpdateServiceResponse>

    @GET("https://www.qa-platform.example/api/services")
    suspend fun getServiceTitleList(
        @Header("Authorization") auth: String,
    ): Response<ServiceTitles>

    /**
     * Sends all social links in one SocialLinks body and reads back SocialLinksUpdateResponse.
     */
    @POST("https://www.qa-platform.example/api/user/social")
    suspend fun updateUserSocialLinks(
        @Header("Authorization") auth: String,
        @Body socialLinks: SocialLinks
    ): Response<SocialLinksUpdateResponse>

    /**
     * The parameter is an Int training id in the query string of an empty POST.
     */
    @POST("https://www.qa-platform.example/api/user/delete-training")
    suspend fun deleteUserTraining(
        @Header("Authorization") auth: String, @Query("training_id") trainingId: Int
    ): Response<DeleteTrainingResponse>

    /**
     * Mirrors addUserService, with AddTrainingData in and AddTrainingResponse out.
     */
    @POST("https://www.qa-platform.example/api/user/add-training")
    suspend fun addUserTraining(
        @Header("Authorization") auth: String, @Body addTrainingData: AddTrainingData
    ): Response<AddTrainingResponse>

    /**
     * As with services, the body carries the identity of the training being changed.
     */
    @POST("https://www.qa-platform.example/api/user/update-training")
    suspend fun updateUserTraining(
        @Header("Authorization") auth: String, @Body updateTrainingData: UpdateTrainingData
    ): Response<UpdateTrainingResponse>

    /**
     * The first of three lookups. An id from this list is passed to getStateList, and a state id
     * from that result to getCityList.
     */
    @GET("country_list")
    suspend fun getCountryList(@Header("Authorization") auth: String): Response<CountryList>

    /**
     * country_id is a String query parameter, so ids are passed as text.
     */
    @GET("state_list")
    suspend fun getStateList(
        @Header("Authorization") auth: String, @Query("country_id") countryId: String
    ): Response<StateList>

    /**
     * Narrows the cities to one state via the state_id query parameter.
     */
    @GET("city_list")
    suspend fun getCityList(
        @Header("Authorization") auth: String, @Query("state_id") stateId: String
    ): Response<CityList>

    /**
     * Returns a list inside ApiResponse. getAllMaritalStatus uses the same wrapped-list shape.
     */
    @GET("religions")
    suspend fun getAllReligion(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<List<ReligionResponseBody>>>

    @GET("maritalStatus")
    suspend fun getAllMaritalStatus(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<List<MaritalStatusResponseBody>>>

    // Question answers screen apis
    @GET("questions/unanswered")
    suspend fun getALLUnanswer(
        @Header("Authorization") auth: String, @Query("page") blogID: Int
    ): Response<ProsnoProbahoResponse>

    /**
     * The Int named blogID is sent as the page number. getALLUnanswer, just above, takes the same
     * parameter and reply type on the unanswered path.
     */
    @GET("questions/answered")
    suspend fun getALLAnswer(
        @Header("Authorization") auth: String, @Query("page") blogID: Int
    ): Response<ProsnoProbahoResponse>

    /**
     * Looks up drug names for the prescription editor, with the typed text in the query string of
     * a POST.
     */
    @POST("https://www.qa-platform.example/api/doctor/drug/suggestion")
    suspend fun getSearchMedicine(
        @Header("Authorization") auth: String,
        @Query("drug_name") drug_name: String
    ): Response<DrugSuggestionResponse>

    /**
     * Pages through the question feed using the caller's token. getSearchShow below hits the same
     * path without a token, with a title filter and a different reply type.
     */
    @GET("questions/home")
    suspend fun getQuesShow(
        @Header("Authorization") auth: String, @Query("page") number: Int
    ): Response<QuesResponse>

    /**
     * Sends only title. The reply is parsed as SearchResponse even though the path is the same as
     * the feed's.
     */
    @GET("questions/home")
    suspend fun getSearchShow(
        @Query("title") title: String
    ): Response<SearchResponse>

    /**
     * Needs no token. The page number is appended as a query parameter and the reply is parsed as
     * QuesResponse.
     */
    @GET("https://www.qa-platform.example/api/health_app_contents?")
    suspend fun healthContent(
        @Query("page") number: Int
    ): Response<QuesResponse>

    /**
     * The trailing slash in the relative path is kept, and page is added as a query parameter.
     */
    @GET("questions/blogs/")
    suspend fun getBlog(
        @Header("Authorization") auth: String, @Query("page") number: Int
    ): Response<QuesResponse>

    /**
     * Needs no token. The question id fills one path segment.
     */
    @GET("questions/related/{quesID}")
    suspend fun getQuesRelatedIDShow(
        @Path("quesID") quesID: String
    ): Response<RelatedQuesResponse>


    /**
     * Despite the path parameter's name, the value fills a path under "a/" and the reply is an
     * AnswerResponse.
     */
    @GET("a/{quesID}")
    suspend fun getQuesIDShow(
        @Path("quesID") quesID: String
    ): Response<AnswerResponse>

    /**
     * Sends the username in the query string of an empty POST, without a token. searchUser below
     * uses the same path with more filters.
     */
    @POST("search_user")
    suspend fun getSearchUser(
        @Query("username") username: String
    ): Response<UserResponse>

    /**
     * getAllUser below declares the identical request, so both send the same profession query and
     * parse SpecialResponse.
     */
    @POST("profession_specialties")
    suspend fun getSpecialityDoctor(
        @Query("profession") profession: String
    ): Response<SpecialResponse>

    @POST("profession_specialties")
    suspend fun getAllUser(
        @Query("profession") profession: String
    ): Response<SpecialResponse>

    /**
     * The specialty text goes in the query string, and the matching users come back as
     * SpecialUserResponse.
     */
    @POST("specialty_users")
    suspend fun getSpecialUser(
        @Query("specialty") specialties: String
    ): Response<SpecialUserResponse>

    /**
     * A GET with a token, unlike the POST lookups above it. The result comes inside ApiResponse.
     */
    @GET("specialities")
    suspend fun searchSpecialties(
        @Header("Authorization") auth: String,
        @Query("profession") profession: String
    ): Response<ApiResponse<Specialities>>

    /**
     * Takes an Int profession id and needs no token.
     */
    @GET("sub-professions")
    suspend fun getSubProfessionList(
        @Query("profession_id") professionId: Int
    ): Response<SubProfessionList>

    /**
     * Points to a different host. The Accept header asks for JSON, and the drug name goes in the
     * query string of an empty POST.
     */
    @Headers("Accept: application/json")
    @POST("https://www.drug-info.example/api/drug/search")
    suspend fun getSearchMdcnShow(
        @Query("drug_name") drug_name: String
    ): Response<MedicineResponse>

    /**
     * Supplies meal-time suggestions for the prescription editor. getTakingTime provides the
     * intake-time list in the same way.
     */
    @GET("https://www.qa-platform.example/api/doctor/meal_time/suggestion")
    suspend fun getMealTime(
        @Header("Authorization") auth: String
    ): Response<MealTimeResponse>

    /**
     * Needs no token or arguments.
     */
    @GET("faq")
    suspend fun getFAQList(
    ): Response<FAQ>

    @GET("https://www.qa-platform.example/api/doctor/med_taking_time/suggestion")
    suspend fun getTakingTime(
        @Header("Authorization") auth: String
    ): Response<TakingTimeResponse>

    /**
     * Despite its name, this POSTs a SideBarModel to an update path and returns the resulting
     * SideBarResponse.
     */
    @POST("https://www.qa-platform.example/api/doctor/prescription/update_sidebar")
    suspend fun getSideBar(
        @Header("Authorization") auth: String,
        @Body sideBarModel: SideBarModel
    ): Response<SideBarResponse>

    /**
     * Sends FollowUpDateModel as JSON to store the follow-up date for the prescription it
     * identifies.
     */
    @POST("https://www.qa-platform.example/api/doctor/prescription/save_follow_up_date")
    suspend fun saveFollowUpDate(
        @Header("Authorization") auth: String,
        @Body followUpDateModel: FollowUpDateModel
    ): Response<FollowUpResponse>

    /**
     * All seven appointment values travel in the query string of an empty POST. The Int age is
     * written as text, for example patient_age=34, and each String is percent-encoded.
     */
    @POST("https://www.qa-platform.example/api/doctor/new_appointment")
    suspend fun saveAppointment(
        @Header("Authorization") auth: String,
        @Query("doctor_chamber_id") doctorChamberId: Long,
        @Query("appointment_date") appointmentDate: String,
        @Query("patient_name") patientName: String,
        @Query("patient_mobile") patientMobile: String,
        @Query("patient_age") patientAge: Int,
        @Query("patient_gender") patientGender: String,
        @Query("patient_problem") patientProblem: String
    ): Response<AppointmentResponse>

    /**
     * Needs no token and returns Chambers. fetchDoctorsChambers below uses the same path pattern
     * with a token and returns ChamberList.
     */
    @GET("https://www.qa-platform.example/api/doctor/chambers/{user_id}")
    suspend fun getChambers(
        @Path("user_id") userId: String
    ): Response<Chambers>

    @GET("https://www.qa-platform.example/api/doctor/chambers/{id}")
    suspend fun fetchDoctorsChambers(
        @Header("Authorization") auth: String,
        @Path("id") userId: String
    ): Response<ChamberList>

    /**
     * The id in the path selects whose appointment queue is returned.
     */
    @GET("https://www.qa-platform.example/api/user_queue/{id}")
    suspend fun getAppointmentQueue(
        @Header("Authorization") auth: String,
        @Path("id") userId: String
    ): Response<AppointmentQueueList>

    /**
     * Creates a chamber from ChamberFormData. updateChamberInfo sends the same body type, with the
     * chamber id in the path.
     */
    @POST("doctor/chambers/store")
    suspend fun saveChamberInfo(
        @Header("Authorization") auth: String,
        @Body chamberFormData: ChamberFormData
    ): Response<ApiResponse<Any>>

    @POST("doctor/chambers/update/{chamber_id}")
    suspend fun updateChamberInfo(
        @Header("Authorization") auth: String,
        @Path("chamber_id") chamberId: Long,
        @Body chamberFormData: ChamberFormData
    ): Response<ApiResponse<Any>>

    /**
     * Posts UpdateSerial and gets back the same SerialList type that fetchChambersSerials returns.
     */
    @POST("https://www.qa-platform.example/api/doctor/update_appointment_status")
    suspend fun updateSerials(
        @Header("Authorization") auth: String,
        @Body statusUpdate: UpdateSerial
    ): Response<SerialList>

    /**
     * Shares its URL with createUpdatePrescription but sends PrescriptionNewTimeModel and parses
     * PrescrptionTimeResponse. The declared types decide how each reply is read.
     */
    @POST("https://www.qa-platform.example/api/doctor/prescription/new_med")
    suspend fun takeTimePrescription(
        @Header("Authorization") auth: String,
        @Body prescriptionNewTimeModel: PrescriptionNewTimeModel
    ): Response<PrescrptionTimeResponse>

    /**
     * The prescription id goes in the query string, and the medicines are read as
     * AddPrescriptionResponse.
     */
    @GET("https://www.qa-platform.example/api/doctor/prescription/meds")
    suspend fun prescriptionView(
        @Header("Authorization") auth: String,
        @Query("prescription_id") prescription_id: String
    ): Response<AddPrescriptionResponse>

    /**
     * The url argument is sent as a query parameter, so it is percent-encoded as text rather than
     * used as the address. getMedicneDetailsBN sends the same query to the bn path.
     */
    @GET("https://www.drug-info.example/api/drug/brand/")
    @Headers("Accept: application/json")
    suspend fun getMedicneDetails(
        @Query("url") url: String
    ): Response<MedicineDetailsResponse>

    @GET("https://www.drug-info.example/api/drug/brand/bn/")
    @Headers("Accept: application/json")
    suspend fun getMedicneDetailsBN(
        @Query("url") url: String
    ): Response<MedicineDetailsResponse>


    /**
     * Needs no token. The user id fills the path and an Int page is added as a query parameter.
     */
    @GET("https://www.qa-platform.example/api/user_timeline/{user_id}")
    suspend fun getProfileTimeline(
        @Path("user_id") userId: String, @Query("page") pageNo: Int
    ): Response<ProfileTimeline>

    /**
     * Posts CreatePrescriptionModel to the same URL as takeTimePrescription and reads
     * CreatePrescriptionResponse.
     */
    @POST("https://www.qa-platform.example/api/doctor/prescription/new_med")
    suspend fun createUpdatePrescription(
        @Header("Authorization") auth: String,
        @Body createPrescriptionModel: CreatePrescriptionModel
    ): Response<CreatePrescriptionResponse>

    /**
     * A DELETE with no body. The medicine id is the only identifier and travels as med_id in the
     * query string.
     */
    @DELETE("https://www.qa-platform.example/api/doctor/prescription/delete_med")
    suspend fun deletePrescription(
        @Header("Authorization") auth: String,
        @Query("med_id") med_id: String
    ): Response<DeletePrescriptionResponse>

    /**
     * Sends the whole PrescriptionModel as JSON and parses PrescriptionResponse.
     */
    @POST("https://www.qa-platform.example/api/call/create_prescription")
    suspend fun createPrescription(
        @Header("Authorization") auth: String,
        @Body prescriptionModel: PrescriptionModel
    ): Response<PrescriptionResponse>

    /**
     * The parameter is named token, but it still fills the Authorization header.
     */
    @POST("doctor/prescription/header")
    suspend fun savePrescriptionHeader(
        @Header("Authorization") token: String,
        @Body prescriptionHeader: PrescriptionHeader
    ): Response<SavePrescriptionHeaderResponse>

    /**
     * Sends AcceptCallRequest and reads AcceptCallResponse. callNotifications below uses the same
     * types on a different path.
     */
    @POST("https://www.qa-platform.example/api/send_call_ring_to_android")
    suspend fun callAcp(
        @Header("Authorization") auth: String,
        @Body call: AcceptCallRequest,
    ): Response<AcceptCallResponse>

    @POST("https://www.qa-platform.example/api/call_notification")
    suspend fun callNotifications(
        @Header("Authorization") auth: String,
        @Body call: AcceptCallRequest,
    ): Response<AcceptCallResponse>

    /**
     * Loads the stored call-application data. saveCallApplyInfo creates it, and
     * updateCallApplyInfo changes it.
     */
    @GET("call/submit_infos")
    suspend fun getCallApplyInfo(
        @Header("Authorization") auth: String
    ): Response<CallApplyInfo>

    @POST("call/apply")
    suspend fun saveCallApplyInfo(
        @Header("Authorization") auth: String,
        @Body callApply: CallApply
    ): Response<AddCallApplyResponse>

    @POST("call/submit_info/update")
    suspend fun updateCallApplyInfo(
        @Header("Authorization") auth: String,
        @Body callApplyUpdate: CallApplyUpdate
    ): Response<UpdateCallApplyResponse>

    /**
     * The prescription id travels in the query string and the reply is UserPrescriptioViewRes.
     */
    @GET("https://www.qa-platform.example/api/call/view_prescription")
    suspend fun userPrescriptionView(
        @Header("Authorization") auth: String,
        @Query("prescription_id") prescription_id: String
    ): Response<UserPrescriptioViewRes>

    /**
     * user_id is a String query parameter selecting whose prescriptions are listed.
     */
    @GET("https://www.qa-platform.example/api/call/user_prescriptions")
    suspend fun userPrescriptionList(
        @Header("Authorization") auth: String,
        @Query("user_id") user_id: String,
    ): Response<UserPresResponse>

    /**
     * All three Long ids go in the query string. Changing any one of them selects a different set
     * of images.
     */
    @GET("https://www.qa-platform.example/api/call/patient_image")
    suspend fun getPatientReport(
        @Header("Authorization") auth: String,
        @Query("doctor_id") doctor_id: Long,
        @Query("patient_id") patient_id: Long,
        @Query("call_id") call_id: Long
    ): Response<PatientReport>

    /**
     * Loads the first page of reviews by user id. getUserReviewsUrl fetches a caller-supplied URL
     * with the same reply type.
     */
    @GET("user_reviews/{user_id}")
    suspend fun getUserReviews(
        @Header("Authorization") auth: String,
        @Path("user_id") userId: String
    ): Response<ProfileReviewResponse>

    @GET
    suspend fun getUserReviewsUrl(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ProfileReviewResponse>

    /**
     * Annotation order does not matter to Retrofit. The Long and String parts are converted by the
     * configured converter, while the unnamed image part carries its own field name and file name.
     */
    @POST("https://www.qa-platform.example/api/call/upload_patient_image")
    @Multipart
    suspend fun uploadReportImage(
        @Header("Authorization") auth: String,
        @Part("doctor_id") doctor_id: Long,
        @Part("patient_id") patient_id: Long,
        @Part("call_id") call_id: Long,
        @Part("uploaded_by") uploaded_by: String,
        @Part image: MultipartBody.Part
    ): Response<ReportResponse>

    /**
     * Needs no token. The email goes in the query string of an empty POST.
     */
    @POST("https://www.qa-platform.example/api/request/reset")
    suspend fun forgetPassword(
        @Query("email") email: String,
    ): Response<RequestResetPasswordResponse>

    /**
     * Sends email, both password values and code in a form-encoded body, so the new password stays
     * out of the URL.
     */
    @FormUrlEncoded
    @POST("https://www.qa-platform.example/api/request/change")
    suspend fun resetPassword(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
        @Field("code") code: String
    ): Response<ResetPasswordResponse>

    /**
     * Returns the currency list. Only the token is sent.
     */
    @GET("https://www.qa-platform.example/api/currencies")
    suspend fun getCurrencyList(
        @Header("Authorization") auth: String,
    ): Response<Currencies>

    /**
     * Takes no token and no arguments.
     */
    @GET("https://www.qa-platform.example/api/home_users")
    suspend fun getHomeUser(): Response<HomeUserResponse>

    /**
     * Sends the Gift as a JSON body and parses GiveGiftResponse.
     */
    @POST("https://www.qa-platform.example/api/gift/give")
    suspend fun giveGift(
        @Header("Authorization") auth: String,
        @Body gift: Gift,
    ): Response<GiveGiftResponse>

    /**
     * Returns a plain list of ConversationListItem. getConversations returns the same item type in
     * a paginated wrapper.
     */
    @GET("https://www.qa-platform.example/api/chat/user-conversations")
    suspend fun getMessageList(
        @Header("Authorization") auth: String,
    ): Response<List<ConversationListItem>>

    /**
     * Creates a conversation from the body and returns ConversationResponse, the same type the
     * Long overload of getUserConversation returns.
     */
    @POST("https://www.qa-platform.example/api/chat/create-conversation")
    suspend fun createConversation(
        @Header("Authorization") auth: String,
        @Body conversation: Conversation,
    ): Response<ConversationResponse>

    /**
     * Overload choice follows the id's type. A Long parses this URL's reply as
     * ConversationResponse, while a String (below) parses the same URL as a list of
     * MessageListItem.
     */
    @GET("https://www.qa-platform.example/api/chat/conversation-messages/{id}")
    suspend fun getUserConversation(
        @Header("Authorization") auth: String,
        @Path("id") id: Long,
    ): Response<ConversationResponse>

    /**
     * Same URL as the Long overload, so both overloads expect a reply that fits their own type.
     */
    @GET("https://www.qa-platform.example/api/chat/conversation-messages/{id}")
    suspend fun getUserConversation(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
    ): Response<List<MessageListItem>>

    /**
     * Posts MessageBody and reads MessageResponse. sendMessagePush can then be used to push a
     * notification for the message.
     */
    @POST("https://www.qa-platform.example/api/chat/store")
    suspend fun sandMessage(
        @Header("Authorization") auth: String,
        @Body conversation: MessageBody,
    ): Response<MessageResponse>

    @POST("https://www.qa-platform.example/api/message_notification")
    suspend fun sendMessagePush(
        @Header("Authorization") auth: String,
        @Body chatPush: ChatPushNotification,
    ): Response<ChatPushNotificationResponse>

    /**
     * language_id is a String in the query string of an empty POST. addUserLanguage takes the same
     * shape.
     */
    @POST("https://www.qa-platform.example/api/user/language/delete")
    suspend fun deleteUserLanguage(
        @Header("Authorization") auth: String,
        @Query("language_id") languageId: String
    ): Response<DeleteLanguageResponse>

    @POST("https://www.qa-platform.example/api/user/language/add")
    suspend fun addUserLanguage(
        @Header("Authorization") auth: String,
        @Query("language_id") languageId: String
    ): Response<AddLanguageResponse>


    /**
     * Deletes through a GET, with the conversation's Long id in the path.
     */
    @GET("https://www.qa-platform.example/api/chat/delete-conversation/{id}")
    suspend fun deleteConversations(
        @Header("Authorization") auth: String,
        @Path("id") id: Long
    ): Response<DeleteConversationList>

    /**
     * Takes no token. The list it returns can feed the profession filters used by searchUser.
     */
    @GET("professions")
    suspend fun getProfessionList(): Response<ProfessionList>

    // send api token
    @GET("check_token")
    suspend fun getValidateToken(@HeaderMap headers: Map<String, String>): Response<AuthToken>

    /**
     * Not a suspend function. It returns a Call that sends nothing until execute() or enqueue()
     * runs, and each Call runs only once unless cloned. execute() blocks the calling thread. As
     * with getValidateToken, every headers entry becomes a request header, and Retrofit rejects a
     * null key or value.
     */
    @POST("delete_firebase_call_token")
    fun deleteFirebaseCallToken(
        @Body firebaseToken: FirebaseToken,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    // start jobs api
    @GET("jobs")
    suspend fun getJobs(): Response<JobSummary>

    /**
     * Needs no token. The Int job id fills the path.
     */
    @GET("job/{job_id}")
    suspend fun getJob(@Path("job_id") jobId: Int): Response<Job>

    // start study module api region
    @GET("v1/academy/sections")
    suspend fun getStudySections(@Header("Authorization") auth: String): Response<ApiResponse<List<StudySection>>>

    /**
     * Loads one section with its categories. A category id from it feeds getStudySubCategories,
     * and a subcategory id from that result feeds getStudyQuestionsBySubCategory.
     */
    @GET("v1/academy/sections/{section_id}")
    suspend fun getStudyCategories(
        @Header("Authorization") auth: String, @Path("section_id") sectionId: String
    ): Response<ApiResponse<StudySection>>

    /**
     * The category id goes in the path, and the result is wrapped in ApiResponse.
     */
    @GET("v1/academy/categories/{category_id}")
    suspend fun getStudySubCategories(
        @Header("Authorization") auth: String, @Path("category_id") categoryId: String
    ): Response<ApiResponse<StudyCategory>>

    /**
     * Returns the first page of questions. The overload below takes a complete URL for the same
     * paginated type.
     */
    @GET("v1/academy/subcategories/{subcategory_id}")
    suspend fun getStudyQuestionsBySubCategory(
        @Header("Authorization") auth: String, @Path("subcategory_id") subCategoryId: String
    ): Response<ApiPaginationResponse<StudyQuestionBySubcategory>>

    @GET
    suspend fun getStudyQuestionsBySubCategoryUrl(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<StudyQuestionBySubcategory>>

    /**
     * Lists the available packages. A chosen one is sent in StudyPackageSubscribeBody to
     * subscribeStudyPackage.
     */
    @GET("v1/academy/packages")
    suspend fun getStudyPackages(@Header("Authorization") auth: String): Response<ApiResponse<List<StudyPackage>>>

    /**
     * Only the token is sent, so the server reports the status for the user the token belongs to.
     */
    @GET("v1/academy/check-subscription")
    suspend fun getSubscriptionStatus(@Header("Authorization") auth: String): Response<ApiResponse<StudySubscriptionStatus>>

    /**
     * Posts the chosen package and reads the subscription result inside ApiResponse.
     */
    @POST("v1/academy/subscribe")
    suspend fun subscribeStudyPackage(
        @Header("Authorization") auth: String,
        @Body studyPackageSubscribeBody: StudyPackageSubscribeBody
    ): Response<ApiResponse<StudyPackageSubscriptionResponse>>

    /**
     * The Int status goes in the query string of an empty POST, for example status=1.
     */
    @POST("https://www.qa-platform.example/api/v1/user/active-status")
    suspend fun sendUserActiveStatus(
        @Header("Authorization") auth: String, @Query("status") status: Int
    ): Response<ApiResponse<Any>>

    // MARK: - upgraded apis

    @GET("v1/search/city")
    suspend fun searchCity(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<CityList>>

    /**
     * Retrofit picks this overload when a url String is passed. The one below loads the fixed
     * history path.
     */
    @GET
    suspend fun getTransactionHistory(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<TransactionHistoryListItem>>

    /**
     * Loads the first page of transaction history from the fixed path.
     */
    @GET("v1/transaction/history")
    suspend fun getTransactionHistory(
        @Header("Authorization") auth: String,
    ): Response<ApiPaginationResponse<TransactionHistoryListItem>>

    /**
     * Fetches the caller's URL and parses it as withdrawal requests.
     */
    @GET
    suspend fun getWithDrawRequestList(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<WithDrawRequestListItem>>

    /**
     * Loads the first page of withdrawal requests.
     */
    @GET("v1/transaction/withdraws")
    suspend fun getWithDrawRequestList(
        @Header("Authorization") auth: String,
    ): Response<ApiPaginationResponse<WithDrawRequestListItem>>

    /**
     * Same pairing as above: this overload follows a caller-supplied URL.
     */
    @GET
    suspend fun getTopicList(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<TopicListItem>>

    /**
     * Loads the first page of topics from the relative path.
     */
    @GET("question/topics")
    suspend fun getTopicList(
        @Header("Authorization") auth: String,
    ): Response<ApiPaginationResponse<TopicListItem>>

    /**
     * Loads the first page of paginated conversations. getMessageList returns the same items
     * without a wrapper.
     */
    @GET("v1/chat/conversations")
    suspend fun getConversations(
        @Header("Authorization") auth: String,
    ): Response<ApiPaginationResponse<ConversationListItem>>

    /**
     * Fetches the caller's URL as a conversations page.
     */
    @GET
    suspend fun getConversations(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<ConversationListItem>>

    /**
     * The conversation id is a String path segment, and the messages arrive paginated.
     */
    @GET("v1/chat/messages/{conversation_id}")
    suspend fun getUserWiseMessages(
        @Header("Authorization") auth: String,
        @Path("conversation_id") id: String,
    ): Response<ApiPaginationResponse<MessageListItem>>

    /**
     * Fetches a caller-supplied URL for the same message type.
     */
    @GET
    suspend fun getUserWiseMessagesByUrl(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<MessageListItem>>

    /**
     * The url overload. The one below builds the address from a topic id and a type.
     */
    @GET
    suspend fun getTopicRelatedQuestions(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<TopicRelatedQuestionResponse>>

    /**
     * Both values fill path segments, so topic 7 with type "new" requests topics/7/questions/new.
     */
    @GET("topics/{topic_id}/questions/{type}")
    suspend fun getTopicRelatedQuestions(
        @Header("Authorization") auth: String,
        @Path("topic_id") topic: Int,
        @Path("type") type: String
    ): Response<ApiPaginationResponse<TopicRelatedQuestionResponse>>

    /**
     * Sends only the topic id, in the path, with an empty POST body.
     */
    @POST("topics/{topic_id}/follow")
    suspend fun followTopic(
        @Header("Authorization") auth: String, @Path("topic_id") topicId: Int
    ): Response<ApiResponse<FollowResponse>>

    /**
     * The followed user's id is a String path segment, and the reply uses the same FollowResponse
     * type as followTopic.
     */
    @POST("https://www.qa-platform.example/api/user/{following_id}/follow")
    suspend fun followUser(
        @Header("Authorization") auth: String, @Path("following_id") following_id: String
    ): Response<ApiResponse<FollowResponse>>

    /**
     * Calls the shared search_all path. allUserSearch and allSearchUser hit the same path with
     * other query sets, and each method's declared type decides how the reply is parsed.
     */
    @GET("search_all")
    suspend fun allSearch(
        @Header("Authorization") auth: String,
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): Response<AllSearchResponse>

    /**
     * The result element is written with its full package name because the imported User refers to
     * a different class. The profession, speciality and city filters travel as query parameters.
     */
    @POST("search_user")
    suspend fun searchUser(
        @Header("Authorization") auth: String,
        @Query("name") username: String,
        @Query("profession") profession: String,
        @Query("speciality") specialty: String,
        @Query("city") city: String
    ): Response<List<com.raldatia.call.models.special.User>>

    /**
     * Adds a Long user_type filter and a Long page, and parses SearchUserResponse.
     */
    @GET("search_all")
    suspend fun allUserSearch(
        @Header("Authorization") auth: String,
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("user_type") user_type: Long,
        @Query("page") page: Long
    ): Response<SearchUserResponse>

    /**
     * Omits user_type and parses AllSearchUser. The order of the query parameters follows the
     * declaration.
     */
    @GET("search_all")
    suspend fun allSearchUser(
        @Header("Authorization") auth: String,
        @Query("type") type: String,
        @Query("query") query: String,
        @Query("page") page: Long
    ): Response<AllSearchUser>

    /**
     * Returns the user-type list as UserTypeResponse.
     */
    @GET("user_types")
    suspend fun getAllUserSearchType(
        @Header("Authorization") auth: String,
    ): Response<UserTypeResponse>

    /**
     * The user id goes in the query string of an empty POST, and only an untyped ApiResponse comes
     * back.
     */
    @POST("profile/block")
    suspend fun blockProfile(
        @Header("Authorization") auth: String,
        @Query("user_id") userId: String
    ): Response<ApiResponse<Any>>

    /**
     * Sends ProfileReport as JSON. getProfileReportCategories returns ReportProfileCategories for
     * the same reporting area.
     */
    @POST("report/profile/submit")
    suspend fun reportProfile(
        @Header("Authorization") auth: String,
        @Body profileReport: ProfileReport
    ): Response<ApiResponse<Any>>

    /**
     * Sends ReportQuestionAnswer as JSON. getQuestionAnswerReportCategories returns the matching
     * category type.
     */
    @POST("report/forum/submit")
    suspend fun reportQuestionAnswer(
        @Header("Authorization") auth: String,
        @Body reportQuestionAnswer: ReportQuestionAnswer
    ): Response<ApiResponse<Any>>

    @GET("report/profile-categories")
    suspend fun getProfileReportCategories(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<ReportProfileCategories>>

    @GET("report/forum-categories")
    suspend fun getQuestionAnswerReportCategories(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<ReportQuestionAnswerCategories>>

    /**
     * Reads the existing referral code with GET. requestReferralCode uses POST with no body and
     * returns the same type.
     */
    @GET("referrals/code")
    suspend fun getReferralCode(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<ReferralRequestResponse>>

    @POST("referrals/request")
    suspend fun requestReferralCode(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<ReferralRequestResponse>>

    // Study Module
    @GET
    suspend fun getQuestionsByChapter(
        @Header("Authorization") auth: String, @Url url: String
    ): Response<ApiPaginationResponse<QuestionByChapter>>

    /**
     * A null type drops the type query parameter entirely, so a chapter is queried with or without
     * that filter from the same method.
     */
    @GET("v1/academy/chapters/{chapter_id}/questions")
    suspend fun getQuestionsByChapter(
        @Header("Authorization") auth: String,
        @Path("chapter_id") chapterId: String,
        @Query("type") type: String?
    ): Response<ApiPaginationResponse<QuestionByChapter>>

    @GET("v1/academy/classes")
    suspend fun getAcademicClasses(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<List<AcademicClass>>>

    /**
     * The book id fills the path, and the chapters come back inside an AcademicBook.
     */
    @GET("v1/academy/books/{book_id}/chapters")
    suspend fun getChaptersByBook(
        @Header("Authorization") auth: String, @Path("book_id") bookId: String
    ): Response<ApiResponse<AcademicBook>>

    // start hadith api
    @GET("https://www.qa-platform.example/api/hadiths/books")
    suspend fun getHadithBooks(
        @Header("Authorization") auth: String,
    ):
            Response<HadithBookResponse>

    /**
     * book_id is sent as a query parameter. Its chapter numbers then feed getHadithListByChapter.
     */
    @GET("https://www.qa-platform.example/api/hadiths/chapters")
    suspend fun getHadithChaptersByBook(
        @Header("Authorization") auth: String,
        @Query("book_id") bookId: String
    ): Response<HadithChaptersByBook>

    /**
     * The chapter value is sent as chapter_number, with a Long page, so each chapter's hadith list
     * can be paged.
     */
    @GET("https://www.qa-platform.example/api/hadiths/list")
    suspend fun getHadithListByChapter(
        @Header("Authorization") auth: String,
        @Query("book_id") bookId: String,
        @Query("chapter_number") chapterId: String,
        @Query("page") page: Long
    ): Response<HadithListByChapter>

    /**
     * The Long id fills the path and the reply is one HadithResponse.
     */
    @GET("https://www.qa-platform.example/api/hadiths/{hadith_id}")
    suspend fun getHadith(
        @Header("Authorization") auth: String, @Path("hadith_id") hadithId: Long
    ): Response<HadithResponse>

    /**
     * The hadithId argument is added as a hadith_id query parameter, and the reply is
     * HadithFavoriteResponse.
     */
    @POST("https://www.qa-platform.example/api/hadiths/add-favourite?hadith_id=1")
    suspend fun hadithFavorite(
        @Header("Authorization") auth: String, @Query("hadith_id") hadithId: String
    ): Response<HadithFavoriteResponse>

    // start sura api
    @GET("v1/sura")
    suspend fun getSuraList(
        @Header("Authorization") auth: String,
    ): Response<ApiResponse<SuraList>>

    /**
     * The sura id fills the path, and the verses come back inside ApiResponse.
     */
    @GET("v1/sura/verses/{sura_id}")
    suspend fun getSuraVerses(
        @Header("Authorization") auth: String, @Path("sura_id") suraId: String
    ): Response<ApiResponse<SuraVerses>>

    /**
     * Sends verse_id and lang in the query string. The reply is a bare SuraVerse without the
     * ApiResponse wrapper.
     */
    @GET("v1/sura/tafsir")
    suspend fun getSuraVerseTafsir(
        @Header("Authorization") auth: String,
        @Query("verse_id") suraVerseId: String,
        @Query("lang") lang: String
    ): Response<SuraVerse>

    // courses api
    @GET("https://www.qa-platform.example/api/courses/all")
    suspend fun allCourses(
        @Header("Authorization") auth: String,
    ): Response<Courses>

    /**
     * The Long course id goes in the query string of an empty POST.
     */
    @POST("https://www.qa-platform.example/api/courses/purchase")
    suspend fun purchaseCourse(
        @Header("Authorization") auth: String, @Query("course_id") courseId: Long
    ): Response<PurchaseCourseResponse>

    /**
     * Only the token identifies whose purchased courses are returned.
     */
    @GET("https://www.qa-platform.example/api/courses/my-courses")
    suspend fun myCourses(
        @Header("Authorization") auth: String,
    ): Response<MyCourses>

    /**
     * The Long course id fills the path, and the reply is CourseFullInfo.
     */
    @GET("https://www.qa-platform.example/api/courses/{course_id}")
    suspend fun getCourseFullInfo(
        @Header("Authorization") auth: String, @Path("course_id") courseId: Long
    ): Response<CourseFullInfo>

    /**
     * Same path style as getCourseFullInfo but under contents, with a separate CourseContents
     * type.
     */
    @GET("https://www.qa-platform.example/api/courses/contents/{course_id}")
    suspend fun getCourseContents(
        @Header("Authorization") auth: String, @Path("course_id") courseId: Long
    ): Response<CourseContents>

    /**
     * Same URL and query as getSearchMdcnShow, but it sends a token and parses a paginated list of
     * Drug.
     */
    @Headers("Accept: application/json")
    @POST("https://www.drug-info.example/api/drug/search")
    suspend fun searchForMedicneHome(
        @Header("Authorization") auth: String,
        @Query("drug_name") drug_name: String
    ): Response<ApiPaginationResponse<Drug>>

    /**
     * Fetches a caller-supplied URL as a page of Drug. getMedicineListByGenericUrl below is
     * declared identically.
     */
    @GET
    @Headers("Accept: application/json")
    suspend fun getMedicineListByUrl(
        @Header("Authorization") auth: String,
        @Url url: String
    ): Response<ApiPaginationResponse<Drug>>

    /**
     * Identical in shape to getMedicineListByUrl. Only the URL the caller passes makes the two
     * differ.
     */
    @GET
    @Headers("Accept: application/json")
    suspend fun getMedicineListByGenericUrl(
        @Header("Authorization") auth: String,
        @Url url: String
    ): Response<ApiPaginationResponse<Drug>>

    /**
     * Posts to the same URL as getSearchMedicine but sends no drug_name, and parses
     * MedicineResponse.
     */
    @POST("https://www.qa-platform.example/api/doctor/drug/suggestion")
    suspend fun getMedicineListPres(
        @Header("Authorization") auth: String
    ): Response<MedicineResponse>

    /**
     * Shares its URL with getMedicineList but sends no name and parses the reply as one Drug.
     */
    @Headers("Accept: application/json")
    @GET("https://www.drug-info.example/api/drug/list")
    suspend fun getDrugList(
        @Header("Authorization") auth: String,
    ): Response<Drug>

    /**
     * The name filter is percent-encoded in the query string, and the result is a page of Drug.
     */
    @Headers("Accept: application/json")
    @GET("https://www.drug-info.example/api/drug/list")
    suspend fun getMedicineList(
        @Header("Authorization") auth: String,
        @Query("name") name: String
    ): Response<ApiPaginationResponse<Drug>>

    /**
     * Uses the generic path, with the name argument sent as the generic query parameter.
     */
    @Headers("Accept: application/json")
    @GET("https://www.drug-info.example/api/drug/generic/drugs")
    suspend fun getMedicineListByGeneric(
        @Header("Authorization") auth: String,
        @Query("generic") name: String
    ): Response<ApiPaginationResponse<Drug>>
}
