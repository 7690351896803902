/*
 * Runs the profile screen's network requests in viewModelScope through two injected repositories
 * and hands each result to the UI as LiveData. Requests follow one of two paths. Most
 * profile-section edits pass the raw Retrofit Response straight to a LiveData and leave failures
 * to networkFailureHandler. The rest wrap the result in Resource.Success or Resource.Error, use
 * code 999 when an exception is caught, and report that exception to Crashlytics. Many LiveData
 * fields are replaced with a new instance at the start of their request, so a screen must call the
 * method first and observe the field afterwards, while error texts come from the JSON error body
 * through handleError or HelperUtils.handleApiError.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.amarpay.AmarPayModel
import com.raldatia.call.models.amarpay.ApplyCouponBody
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.amarpay.PaymentUrlResponse
import com.raldatia.call.models.call.CheckFreeCallResponse
import com.raldatia.call.models.followers.FollowModel
import com.raldatia.call.models.followers.FollowResponse
import com.raldatia.call.models.followers.ShowTotalFollwerResponse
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
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ProfileReviewBody
import com.raldatia.call.models.profile.ProfileReviewResponse
import com.raldatia.call.models.profile.ProfileTimeline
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
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

@HiltViewModel
class ProfileShowViewModel
/**
 * Hilt supplies both repositories. QuesShowRepository serves the profile, timeline, follower,
 * follow, payment and coupon calls, and ProfileRepository serves every other request in this
 * class.
 */
@Inject
constructor(
    private val repository: QuesShowRepository
    , private val repositoryProfile: ProfileRepository
) : ViewModel() {
    // Holds the runtime class's simple name. It is passed to HelperUtils.handleApiError and
    // HelperUtils.errorFirebaseCrashlytics so their output names this view model.
    private val TAG = this.javaClass.simpleName
    // Created once and never replaced, so an observer attached at any time receives every
    // getProfileShow result. It holds the raw Retrofit Response, so observers must check
    // isSuccessful and body themselves.
    val response: MutableLiveData<Response<ProfileResponse>> = MutableLiveData()
    // Declared var but never reassigned in this class, so one observer receives every page from
    // getProfileTimeline. Each page overwrites the previous value; pages are not accumulated here.
    var responseTimeline: MutableLiveData<Resource<ProfileTimeline>> = MutableLiveData()
    // Each lateinit MutableLiveData in this class is assigned only by its own request method.
    // Reading one before that method has run throws UninitializedPropertyAccessException, and
    // every later call swaps in a fresh instance.
    lateinit var responseUpdateUserSocialLinks: MutableLiveData<Response<SocialLinksUpdateResponse>>
    lateinit var responseUpdateUserEducation: MutableLiveData<Response<UpdateEducationResponse>>
    lateinit var responseEditUserEducation: MutableLiveData<Response<EducationEdit>>
    lateinit var responseDeleteUserEducation: MutableLiveData<Response<DeleteEducationResponse>>
    lateinit var responseAddUserEducation: MutableLiveData<Response<AddEducationResponse>>
    lateinit var responseEducationDropDownData: MutableLiveData<Response<EducationDropDownData>>
    lateinit var responseAddWorKExperience: MutableLiveData<Response<AddWorkExperienceResponse>>
    // Typed as Response<Int>, so the save endpoint's body is read as a bare integer rather than a
    // model object.
    lateinit var responseSaveWorKExperience: MutableLiveData<Response<Int>>
    lateinit var responseDeleteWorkExperience: MutableLiveData<Response<DeleteWorkExperienceResponse>>
    lateinit var responseServiceTitles: MutableLiveData<Response<ServiceTitles>>
    lateinit var responseAddService: MutableLiveData<Response<AddServiceResponse>>
    lateinit var responseCurrencies: MutableLiveData<Response<Currencies>>
    lateinit var responseChangeCallState: MutableLiveData<Response<ProfileCallStateChangeResponse>>
    // Like response, it is created once and never replaced. It carries the raw Response of the
    // follower count request.
    val followResponse: MutableLiveData<Response<ShowTotalFollwerResponse>> = MutableLiveData()
    // Replaced by postFollower on every call, so an observer attached to the earlier instance does
    // not receive the new result.
    var activefollowResponse: MutableLiveData<Resource<ApiResponse<FollowResponse>>> =
        MutableLiveData()
    // Replaced by getAmarPay on each call. It holds either a Success wrapping the payment URL
    // response or an Error whose text came from handleError.
    var paymentUrlResponse: MutableLiveData<Resource<PaymentUrlResponse>> = MutableLiveData()
    lateinit var responseChangeProfileImage: MutableLiveData<Response<ImageChangeResponse>>
    lateinit var responseUpdateService: MutableLiveData<Response<UpdateServiceResponse>>
    lateinit var responseDeleteService: MutableLiveData<Response<DeleteServiceResponse>>
    lateinit var responseUpdateTraining: MutableLiveData<Response<UpdateTrainingResponse>>
    lateinit var responseAddTraining: MutableLiveData<Response<AddTrainingResponse>>
    lateinit var responseDeleteTraining: MutableLiveData<Response<DeleteTrainingResponse>>
    lateinit var responseCheckFreeCall: MutableLiveData<Response<CheckFreeCallResponse>>
    lateinit var responseSaveNewSkillName: MutableLiveData<Response<SaveNewSkillResponse>>
    lateinit var responseSkills: MutableLiveData<Response<SkillXList>>
    lateinit var responseAddUserSkill: MutableLiveData<Response<AddUserSkillResponse>>
    lateinit var responseDeleteUserSkill: MutableLiveData<Response<DeleteUserSkillResponse>>
    lateinit var responseLanguages: MutableLiveData<Response<LanguageXList>>
    lateinit var responseDeleteUserLanguage: MutableLiveData<Response<DeleteLanguageResponse>>
    lateinit var responseAddUserLanguage: MutableLiveData<Response<AddLanguageResponse>>
    // Private mutable holder behind a read-only getter. updateUserAbout replaces it on each call,
    // and because the getter re-reads the field, reading responseUpdateUserAbout after the call
    // returns the new instance, while a reference kept from before does not.
    private var _responseUpdateUserAbout: MutableLiveData<Resource<ApiResponse<ProfileAboutResponse>>> =
        MutableLiveData()
    val responseUpdateUserAbout: LiveData<Resource<ApiResponse<ProfileAboutResponse>>> get() = _responseUpdateUserAbout
    // Never replaced, so categories loaded once remain available. An observer attached later
    // receives the last value LiveData holds.
    private var _responseProfileReportCategories: MutableLiveData<Resource<ApiResponse<ReportProfileCategories>>> =
        MutableLiveData()
    val responseProfileReportCategories: LiveData<Resource<ApiResponse<ReportProfileCategories>>> get() = _responseProfileReportCategories
    // Shared by every profileBlock call and never replaced. Its body type is Any, so observers get
    // no typed fields from a success, only its status code and presence.
    private var _responseBlockProfile: MutableLiveData<Resource<ApiResponse<Any>>> =
        MutableLiveData()
    val responseBlockProfile: LiveData<Resource<ApiResponse<Any>>> get() = _responseBlockProfile
    // Never replaced, like the block holder; each reportProfile call simply overwrites the value.
    private var _responseReportProfile: MutableLiveData<Resource<ApiResponse<Any>>> =
        MutableLiveData()
    val responseReportProfile: LiveData<Resource<ApiResponse<Any>>> get() = _responseReportProfile
    // Replaced on each giveProfileReview call, so responseGiveProfileReview must be observed after
    // calling.
    private var _responseGiveProfileReview: MutableLiveData<Resource<GiveProfileReviewResponse>> =
        MutableLiveData()
    val responseGiveProfileReview: LiveData<Resource<GiveProfileReviewResponse>> get() = _responseGiveProfileReview
    // Written by both getUserReviews and getUserReviewsUrl and never replaced. One observer
    // therefore receives the reviews fetched by user id and those fetched by URL, each overwriting
    // the last.
    private var _responseUserReviews: MutableLiveData<Resource<ProfileReviewResponse>> =
        MutableLiveData()
    val responseUserReviews: LiveData<Resource<ProfileReviewResponse>> get() = _responseUserReviews
    // A Success is published here only when the returned data list is non-empty; see
    // getAllReligion.
    private var _responseReligions: MutableLiveData<Resource<ApiResponse<List<ReligionResponseBody>>>> =
        MutableLiveData()
    val responseReligions: LiveData<Resource<ApiResponse<List<ReligionResponseBody>>>> get() = _responseReligions
    // Follows the same rule as the religions holder: an empty or missing list is never published
    // as Success.
    private var _responseAllMaritalStatus: MutableLiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>> =
        MutableLiveData()
    val responseAllMaritalStatus: LiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>> get() = _responseAllMaritalStatus
    // Replaced on each applyCoupon call. A Success also requires the body's status flag to be
    // true.
    private var _responseApplyCoupon: MutableLiveData<Resource<ApiResponse<ApplyCouponResponse>>> =
        MutableLiveData()
    val responseApplyCoupon: LiveData<Resource<ApiResponse<ApplyCouponResponse>>> get() = _responseApplyCoupon
    // Replaced on each getPatientList call, so observers must attach after calling.
    private var _responsePatientList: MutableLiveData<Resource<List<PatientResponseItem>>> =
        MutableLiveData()
    val responsePatientList: LiveData<Resource<List<PatientResponseItem>>> get() = _responsePatientList
    // Replaced on each createPatient call.
    private var _responseCreatePatient: MutableLiveData<Resource<CreatePateintResponse>> =
        MutableLiveData()
    val responseCreatePatient: LiveData<Resource<CreatePateintResponse>> get() = _responseCreatePatient

    /**
     * No exception is turned into a value on the response LiveData: a request that cannot
     * complete leaves it as it was (networkFailureHandler), and any other exception is thrown on.
     */
    fun getProfileShow(auth: String, number: String) = viewModelScope.launch(networkFailureHandler) {
        // The repository result is taken unchecked. A 404, for example, reaches observers as an
        // unsuccessful Response rather than as an error Resource.
        val res = repository.getProfileShow(auth, number)
        // Setting value directly works because viewModelScope runs on the main thread and the
        // suspend call resumes there.
        response.value = res
    }

    fun getProfileTimeline(userId: String, pageNo: Int) = viewModelScope.launch {
        try {
            val res = repository.getProfileTimeline(userId, pageNo)
            val code = res.code()
            val data = res.body()
            // Success needs both a 2xx status and a parsed body. A 200 with no body falls into the
            // error branch carrying code 200.
            if (res.isSuccessful && data != null) {
                responseTimeline.value = Resource.Success(code, data)
            } else {
                // The message here is fixed and the error body is never read. A ProfileTimeline
                // built from zeros and an empty list is passed as the error's data.
                responseTimeline.value = Resource.Error(
                    code, "Something went wrong",
                    ProfileTimeline(0L, 0, emptyList())
                )
            }
        } catch (ex: Exception) {
            // 999 marks a failure that happened before any HTTP status was available
            responseTimeline.value = Resource.Error(
                999, "Something went wrong",
                ProfileTimeline(0L, 0, emptyList())
            )
            // Reporting happens after the LiveData is set, so the screen is updated even though
            // errorFirebaseCrashlytics may itself fail and swallow that failure.
            errorFirebaseCrashlytics(ex, "getProfileTimeline")
        }
    }

    fun getFollower(auth: String, followModel: FollowModel) = viewModelScope.launch(networkFailureHandler) {
        // followModel is sent as given. The unwrapped Response goes to followResponse, which is
        // never replaced.
        val res = repository.gettotalFollower(auth,followModel)
        followResponse.value = res
    }

    /**
     * A new LiveData is created on every call, so observers must subscribe after calling.
     * viewModelScope starts on the main thread immediately, so the field is set before this returns.
     */
    fun postFollower(auth:String,following_id : String): Job = viewModelScope.launch {
        activefollowResponse = MutableLiveData()
        try {
            val response = repository.followActive(auth,following_id)
            val statusCode = response.code()
            // A 2xx with no body skips this branch. In the else branch errorBody() is null for a
            // successful response, so the !! throws and the catch below publishes Error(999,
            // "Something went wrong") instead.
            if (response.isSuccessful && response.body()!=null) {
                activefollowResponse.value = Resource.Success(statusCode,response.body()!!)
            }else{
                // Reads the "message" field of the JSON error body. TAG and the method name are
                // passed along with it.
                val result = HelperUtils.handleApiError(response.errorBody()!!, "message",TAG,"postFollower")
                activefollowResponse.value = Resource.Error(statusCode, result)
            }
        }catch (ex:Exception){
            activefollowResponse.value = Resource.Error(999, "Something went wrong")
            // This is the HelperUtils variant taking TAG. The private errorFirebaseCrashlytics at
            // the end of this class is used instead by getProfileTimeline, getAmarPay and
            // applyCoupon.
            HelperUtils.errorFirebaseCrashlytics(ex, TAG,"postFollower")
        }

    }

    fun getAmarPay(auth: String, amarPayModel: AmarPayModel): Job = viewModelScope.launch {
        try {
            // Although it sits inside try, this assignment still runs before the first suspension.
            // When called on the main thread, the field already points at the new instance by the
            // time getAmarPay returns.
            paymentUrlResponse = MutableLiveData()
            val response = repository.amarpayRepo(auth,amarPayModel)
            if (response.isSuccessful && response.body() != null) {
                paymentUrlResponse.value = Resource.Success(response.code(),response.body()!!)
            }
            else{
                // handleError accepts a null body. A missing error body therefore yields
                // "Something went wrong" rather than throwing, unlike the !! calls in other
                // methods.
                val result = handleError(response.errorBody(), "message")
                paymentUrlResponse.value = Resource.Error(response.code(), result)
            }
        }catch (ex:Exception){
            paymentUrlResponse.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "getAmarPay")
        }

    }

    fun applyCoupon(auth: String, applyCouponBody: ApplyCouponBody): Job = viewModelScope.launch {
        try {
            _responseApplyCoupon = MutableLiveData()
            val response = repository.applyCoupon(auth,applyCouponBody)
            // A 2xx whose body is missing or has status false counts as failure. Its errorBody()
            // is null, so handleError falls back and the result is Error(200, "Something went
            // wrong").
            if (response.isSuccessful && response.body()?.status == true) {
                _responseApplyCoupon.value = Resource.Success(response.code(),response.body()!!)
            }
            else{
                val result = handleError(response.errorBody(), "message")
                _responseApplyCoupon.value = Resource.Error(response.code(), result)
            }
        }catch (ex:Exception){
            _responseApplyCoupon.value = Resource.Error(999, "Something went wrong")
            errorFirebaseCrashlytics(ex, "applyCoupon")
        }

    }

    /**
     * Only a request that cannot complete is caught (networkFailureHandler), and it sets nothing;
     * the repository result goes to observers as returned, in a LiveData created for each call.
     */
    fun addWorkExperience(auth:String,addWorkExperienceModel: AddWorkExperienceModel): Job = viewModelScope.launch(networkFailureHandler) {
        responseAddWorKExperience = MutableLiveData()
        val response = repositoryProfile.addWorkExperience(auth,addWorkExperienceModel)
        responseAddWorKExperience.value = response
    }

    // The saved item is described entirely by SaveWorkExperienceModel, and the integer Response is
    // published unchanged to the freshly created holder.
    fun saveWorkExperience(auth:String,saveWorkExperienceModel: SaveWorkExperienceModel): Job = viewModelScope.launch(networkFailureHandler) {
        responseSaveWorKExperience = MutableLiveData()
        val response = repositoryProfile.saveWorkExperience(auth,saveWorkExperienceModel)
        responseSaveWorKExperience.value = response
    }

    // workExperienceId selects the entry to delete. The Response is published as-is, so observers
    // read its status code to tell whether the deletion went through.
    fun deleteWorkExperience(auth:String, workExperienceId: Int): Job = viewModelScope.launch(networkFailureHandler) {
        responseDeleteWorkExperience = MutableLiveData()
        val response = repositoryProfile.deleteWorkExperience(auth,workExperienceId)
        responseDeleteWorkExperience.value = response
    }

    // skillName is passed to getSkillList as given. Since each call replaces responseSkills, a
    // screen that calls this repeatedly must re-observe the field after every call.
    fun getSkills(auth:String,skillName:String): Job = viewModelScope.launch(networkFailureHandler) {
        responseSkills= MutableLiveData()
        val response = repositoryProfile.getSkillList(auth,skillName)
        responseSkills.value= response
    }

    // Loads and edits the user's skills, about section, languages and education through the
    // profile repository and publishes each result to its live data.
    //    SKILLS
    fun saveNewSkillName(auth: String, skillName: String): Job = viewModelScope.launch(networkFailureHandler) {
        responseSaveNewSkillName = MutableLiveData()
        val response = repositoryProfile.saveNewSkillName(auth, skillName)
        responseSaveNewSkillName.value = response
    }

    fun addUserSkill(auth: String, skillId: Long): Job = viewModelScope.launch(networkFailureHandler) {
        responseAddUserSkill = MutableLiveData()
        val response = repositoryProfile.addUserSkill(auth, skillId)
        responseAddUserSkill.value = response
    }

    fun deleteUserSkill(auth: String, skillId: Long): Job = viewModelScope.launch(networkFailureHandler) {
        responseDeleteUserSkill = MutableLiveData()
        val response = repositoryProfile.deleteUserSkill(auth, skillId)
        responseDeleteUserSkill.value = response
    }

    //    ABOUT
    fun updateUserAbout(auth: String, profileAboutBody: ProfileAboutBody) = viewModelScope.launch {
        // One name serves both handleApiError and the Crashlytics report, so entries from the
        // error path and the exception path carry the same label.
        val functionName = "updateUserAbout"
        try {
            _responseUpdateUserAbout = MutableLiveData()
            val response = repositoryProfile.updateUserAbout(auth, profileAboutBody)
            val code = response.code()

            if (response.isSuccessful && response.body() != null) {
                _responseUpdateUserAbout.value = Resource.Success(code, response.body()!!)
            } else {
                // The !! means a non-2xx with no error body, or a 2xx with no body, throws here
                // and ends in the catch with code 999.
                val message =
                    HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, functionName)
                _responseUpdateUserAbout.value = Resource.Error(code, message)
            }
        } catch (e: Exception) {
            _responseUpdateUserAbout.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }
    }

    //   LANGUAGES
    fun allLanguages(auth: String): Job = viewModelScope.launch(networkFailureHandler) {
        responseLanguages = MutableLiveData()
        val response = repositoryProfile.allLanguages(auth)
        responseLanguages.value = response
    }

    fun addUserLanguage(auth: String, languageId: String): Job = viewModelScope.launch(networkFailureHandler) {
        responseAddUserLanguage = MutableLiveData()
        val response = repositoryProfile.addUserLanguage(auth, languageId)
        responseAddUserLanguage.value = response
    }

    fun deleteUserLanguage(auth: String, languageId: String): Job = viewModelScope.launch(networkFailureHandler) {
        responseDeleteUserLanguage = MutableLiveData()
        val response = repositoryProfile.deleteUserLanguage(auth, languageId)
        responseDeleteUserLanguage.value = response
    }

    // Each education method replaces its own LiveData. editUserEducation requests an EducationEdit
    // for one id, and updateUserEducation sends an EducationSave for that same id, so the id must
    // be kept between the two calls.
    fun addUserEducation(auth: String, educationSave: EducationSave) = viewModelScope.launch(networkFailureHandler) {
        responseAddUserEducation = MutableLiveData()
        val response = repositoryProfile.addUserEducation(auth, educationSave)
        responseAddUserEducation.value = response
    }

    fun editUserEducation(auth:String, educationId:Int) = viewModelScope.launch(networkFailureHandler) {
        responseEditUserEducation = MutableLiveData()
        val response = repositoryProfile.editUserEducation(auth,educationId)
        responseEditUserEducation.value = response
    }

    fun updateUserEducation(auth:String,educationId:Int,educationSave: EducationSave) = viewModelScope.launch(networkFailureHandler) {
        responseUpdateUserEducation = MutableLiveData()
        val response = repositoryProfile.updateUserEducation(auth,educationId,educationSave)
        responseUpdateUserEducation.value = response
    }

    fun deleteUserEducation(auth: String, educationId: Int) = viewModelScope.launch(networkFailureHandler) {
        responseDeleteUserEducation = MutableLiveData()
        val response = repositoryProfile.deleteUserEducation(auth, educationId)
        responseDeleteUserEducation.value = response
    }

    // socialLinks is sent whole. The update Response is published unchanged, so observers decide
    // success from its code.
    fun updateUserSocialLinks(auth: String, socialLinks: SocialLinks) = viewModelScope.launch(networkFailureHandler) {
        responseUpdateUserSocialLinks = MutableLiveData()
        val response = repositoryProfile.updateUserSocialLinks(auth, socialLinks)
        responseUpdateUserSocialLinks.value = response
    }

    // Takes only auth and replaces its holder on every call, so a screen reopening the education
    // form must observe after calling again.
    fun educationDropDownData(auth:String) = viewModelScope.launch(networkFailureHandler) {
        responseEducationDropDownData = MutableLiveData()
        val response = repositoryProfile.educationDropDownData(auth)
        responseEducationDropDownData.value = response
    }

    // Like getCurrencyList below, it takes only auth and replaces its LiveData per call, so each
    // list must be observed after its own request.
    fun getServiceTitleList(auth: String) = viewModelScope.launch(networkFailureHandler) {
        responseServiceTitles = MutableLiveData()
        val response = repositoryProfile.getServiceTitleList(auth)
        responseServiceTitles.value = response
    }

    fun getCurrencyList(auth: String) = viewModelScope.launch(networkFailureHandler) {
        responseCurrencies = MutableLiveData()
        val response = repositoryProfile.getCurrencyList(auth)
        responseCurrencies.value = response
    }

    fun addUserService(auth: String, addServiceData: AddServiceData) = viewModelScope.launch(networkFailureHandler) {
        responseAddService = MutableLiveData()
        val response = repositoryProfile.addUserService(auth, addServiceData)
        responseAddService.value = response
    }

    // No separate id is passed, so the service being updated is identified only through
    // UpdateServiceData. deleteUserService, by contrast, takes serviceId directly.
    fun updateUserService(auth: String, updateServiceData: UpdateServiceData) = viewModelScope.launch(networkFailureHandler) {
        responseUpdateService = MutableLiveData()
        val response = repositoryProfile.updateUserService(auth, updateServiceData)
        responseUpdateService.value = response
    }

    /**
     * Launches profile requests in the view model scope and publishes each
     * result through a live data holder.
     */
    fun deleteUserService(auth: String, serviceId: Int) = viewModelScope.launch(networkFailureHandler) {
        responseDeleteService = MutableLiveData()
        val response = repositoryProfile.deleteUserService(auth, serviceId)
        responseDeleteService.value = response
    }

    // callRequest is nullable and passed through unchanged, so null reaches the repository as
    // null. The raw Response lands in responseCheckFreeCall.
    fun checkFreeCall(
        auth: String,
        userId: String,
        patientId: String,
        callRequest: Boolean?
    ) = viewModelScope.launch(networkFailureHandler) {
        responseCheckFreeCall = MutableLiveData()
        val response = repositoryProfile.checkFreeCall(auth, userId, patientId, callRequest)
        responseCheckFreeCall.value = response
    }

    // The training methods mirror the service ones: add and update take data objects, delete takes
    // a trainingId, and each replaces its own holder.
    fun addUserTraining(auth: String, addTrainingData: AddTrainingData) = viewModelScope.launch(networkFailureHandler) {
        responseAddTraining = MutableLiveData()
        val response = repositoryProfile.addUserTraining(auth, addTrainingData)
        responseAddTraining.value = response
    }

    fun updateUserTraining(auth: String, updateTrainingData: UpdateTrainingData) =
        viewModelScope.launch(networkFailureHandler) {
            responseUpdateTraining = MutableLiveData()
            val response = repositoryProfile.updateUserTraining(auth, updateTrainingData)
            responseUpdateTraining.value = response
        }

    fun deleteUserTraining(auth: String, trainingId: Int) = viewModelScope.launch(networkFailureHandler) {
        responseDeleteTraining = MutableLiveData()
        val response = repositoryProfile.deleteUserTraining(auth, trainingId)
        responseDeleteTraining.value = response
    }

    // image must already be a built multipart part, so choosing the file and form field is left to
    // the caller. The Response is published unchanged.
    fun changeProfilePicture(auth: String, image: MultipartBody.Part) = viewModelScope.launch(networkFailureHandler) {
        responseChangeProfileImage = MutableLiveData()
        val response = repositoryProfile.changeProfilePicture(auth, image)
        responseChangeProfileImage.value = response
    }

    // status is sent as the new Boolean call state, and the holder is replaced before the request
    // starts.
    fun changeUserCallState(auth: String, status: Boolean) = viewModelScope.launch(networkFailureHandler) {
        responseChangeCallState = MutableLiveData()
        val response = repositoryProfile.changeUserCallState(auth, status)
        responseChangeCallState.value = response
    }

    // The holder is not replaced here, so observers attached once keep receiving results from
    // later calls.
    fun getProfileReportCategories(auth: String) = viewModelScope.launch {
        val loadName = "loadProfileReportCategories"
        try {
            val response = repositoryProfile.getProfileReportCategories(auth)
            val statusCode = response.code()
            // The two-arm when works like the if/else used elsewhere. A 2xx with a body is a
            // success; anything else reads the error body, and a null error body throws into the
            // catch.
            when {
                response.isSuccessful && response.body() != null -> {
                    _responseProfileReportCategories.value =
                        Resource.Success(statusCode, response.body()!!)
                }
                else -> {
                    val error =
                        HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, loadName)
                    _responseProfileReportCategories.value = Resource.Error(statusCode, error)
                }
            }
        } catch (e: Exception) {
            _responseProfileReportCategories.value =
                Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "getProfileReportCategories")
        }
    }

    // Profile actions: blocking, reporting and reviewing a profile, each launched in
    // the view model scope and posting its result to live data.
    fun profileBlock(
        auth: String,
        userId: String
    ) = viewModelScope.launch {
        val functionName = "profileBlock"


        // The request starts without first resetting _responseBlockProfile, so until it finishes
        // observers still see the previous block result.
        try {
            val responseD =
                repositoryProfile.blockProfile(
                    auth, userId
                )

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseBlockProfile.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                // The message is computed while building the Error. If errorBody() is null, the !!
                // throws before any value is set, and the catch publishes 999.
                _responseBlockProfile.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "message", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseBlockProfile.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }


    fun reportProfile(
        auth: String,
        profileReport: ProfileReport
    ) = viewModelScope.launch {
        val functionName = "reportProfile"


        try {
            // The whole ProfileReport is sent as the body. The result lands in
            // _responseReportProfile, which is never replaced.
            val responseD =
                repositoryProfile.reportProfile(
                    auth, profileReport
                )

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseReportProfile.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseReportProfile.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "message", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseReportProfile.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }


    fun giveProfileReview(
        auth: String,
        profileReviewBody: ProfileReviewBody
    ) = viewModelScope.launch {
        val functionName = "giveProfileReview"


        try {
            // The holder is replaced inside try, before the request, so the field already points
            // at the new instance when the method returns.
            _responseGiveProfileReview = MutableLiveData()

            val responseD = repositoryProfile.giveProfileReview(auth, profileReviewBody)

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseGiveProfileReview.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseGiveProfileReview.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "msg", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseGiveProfileReview.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }

    fun getUserReviews(
        auth: String,
        userId: String
    ) = viewModelScope.launch {
        val functionName = "getUserReviews"


        try {

            // Fetches by user id into the shared reviews holder. getUserReviewsUrl below writes to
            // the same holder from a URL.
            val responseD = repositoryProfile.getUserReviews(auth, userId)

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseUserReviews.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseUserReviews.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "msg", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseUserReviews.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }

    fun getUserReviewsUrl(
        auth: String,
        url: String
    ) = viewModelScope.launch {
        val functionName = "getUserReviewsUrl"


        try {

            // url is passed to the repository exactly as received. The result overwrites whatever
            // getUserReviews last published.
            val responseD = repositoryProfile.getUserReviewsUrl(auth, url)

            if (responseD.isSuccessful && responseD.body() != null) {
                _responseUserReviews.value = Resource.Success(responseD.code(), responseD.body()!!)
            } else {
                _responseUserReviews.value = Resource.Error(
                    responseD.code(),
                    HelperUtils.handleApiError(responseD.errorBody()!!, "msg", TAG, functionName)
                )

            }
        } catch (e: Exception) {
            _responseUserReviews.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }

    }

    fun getAllReligion(auth: String) =
        viewModelScope.launch {
            val functionName: String = "getAllReligion"
            try {
                val response = repositoryProfile.getAllReligion(auth)
                val status: Int = response.code()
                // Success needs a non-empty data list. A 200 whose data is empty or null skips
                // this branch; then errorBody() is null, the !! throws, and the catch publishes
                // Error(999, "Something went wrong").
                if (response.isSuccessful && !response?.body()?.data.isNullOrEmpty()) {
                    _responseReligions.value = Resource.Success(status, response.body()!!)

                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "message", TAG,
                        functionName)
                    _responseReligions.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responseReligions.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }

    fun getAllMaritaStatus(auth: String) =
        viewModelScope.launch {
            val functionName: String = "getAllMaritaStatus"
            try {
                val response = repositoryProfile.getAllMaritalStatus(auth)
                val status: Int = response.code()
                // Same rule as getAllReligion: an empty or missing data list ends as Error 999,
                // not as a Success with no items.
                if (response.isSuccessful && !response?.body()?.data.isNullOrEmpty()) {
                    _responseAllMaritalStatus.value = Resource.Success(status, response.body()!!)

                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "message", TAG,
                        functionName)
                    _responseAllMaritalStatus.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responseAllMaritalStatus.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }


    fun getPatientList(auth: String) =
        viewModelScope.launch {
            val functionName: String = "getPatientList"
            try {
                _responsePatientList = MutableLiveData()
                val response = repositoryProfile.getPatientList(auth = auth)
                val status: Int = response.code()
                // Only a body is required, so an empty patient list still counts as Success,
                // unlike the religion and marital status lists.
                if (response.isSuccessful && response?.body() != null) {
                    _responsePatientList.value = Resource.Success(status, response.body()!!)
                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "msg", TAG, functionName)
                    _responsePatientList.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responsePatientList.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }

    fun createPatient(auth: String, createPatientResponseItem: CreatePatientResponseItem) =
        viewModelScope.launch {
            val functionName: String = "getPatientList"
            try {
                _responseCreatePatient = MutableLiveData()
                // The item is sent as the request body. The outcome goes to the LiveData replaced
                // just above, and error text is read under "msg".
                val response = repositoryProfile.createPatient(auth, createPatientResponseItem)
                val status: Int = response.code()
                if (response.isSuccessful && response?.body() != null) {
                    _responseCreatePatient.value = Resource.Success(status, response.body()!!)
                } else {
                    val error = HelperUtils.handleApiError(response.errorBody()!!, "msg", TAG, functionName)
                    _responseCreatePatient.value = Resource.Error(status, error)
                }
            } catch (ex: Exception) {
                _responseCreatePatient.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)

            }
        }

    // Reads the error body once, since string() consumes it, parses it as a JSON object and
    // returns the value under key. A null body, non-JSON text or a missing key yields "" instead.
    // For example, {"message":"Invalid coupon"} gives "Invalid coupon", while {"message":" "}
    // gives the fallback.
    private fun handleError(baseResponse: ResponseBody?, key: String): String {
        return try {
            // JSONObject throws on null or malformed input, and getString throws when the key is
            // absent. Every one of these cases lands in the catch.
            JSONObject(baseResponse?.string()).getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.let {
            // Blank covers both the empty string from the catch and a whitespace-only server
            // message, so callers always receive non-blank text.
            if (it.isBlank()) "Something went wrong" else it
        }
    }

    // Logs one breadcrumb line before recording the exception. For example, "ProfileShowViewModel
    // : getAmarPay : timeout"; an exception with a null message prints null in the last position.
    private fun errorFirebaseCrashlytics(ex: Exception, functionName: String) {
        try {
            // This is the runtime class's simple name, the same value held in TAG.
            val simpleName: String =
                this@ProfileShowViewModel.javaClass.simpleName
            Firebase.crashlytics.log("${simpleName} : $functionName : ${ex.message}")
            // The exception is recorded with its original stack trace.
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (exception: Exception) {
            // Reporting failures are ignored
        }
    }

}
