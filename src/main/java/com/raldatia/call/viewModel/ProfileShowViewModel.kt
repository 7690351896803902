package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.amarpay.PaymentUrlResponse
import com.raldatia.call.models.call.CheckFreeCallResponse
import com.raldatia.call.models.followers.FollowResponse
import com.raldatia.call.models.followers.ShowTotalFollwerResponse
import com.raldatia.call.models.patient.CreatePateintResponse
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.payment.Currencies
import com.raldatia.call.models.profile.AddEducationResponse
import com.raldatia.call.models.profile.AddLanguageResponse
import com.raldatia.call.models.profile.AddServiceResponse
import com.raldatia.call.models.profile.AddTrainingResponse
import com.raldatia.call.models.profile.AddUserSkillResponse
import com.raldatia.call.models.profile.AddWorkExperienceResponse
import com.raldatia.call.models.profile.DeleteEducationResponse
import com.raldatia.call.models.profile.DeleteLanguageResponse
import com.raldatia.call.models.profile.DeleteServiceResponse
import com.raldatia.call.models.profile.DeleteTrainingResponse
import com.raldatia.call.models.profile.DeleteUserSkillResponse
import com.raldatia.call.models.profile.DeleteWorkExperienceResponse
import com.raldatia.call.models.profile.EducationDropDownData
import com.raldatia.call.models.profile.EducationEdit
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.ImageChangeResponse
import com.raldatia.call.models.profile.LanguageXList
import com.raldatia.call.models.profile.MaritalStatusResponseBody
import com.raldatia.call.models.profile.ProfileAboutResponse
import com.raldatia.call.models.profile.ProfileCallStateChangeResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ProfileReviewResponse
import com.raldatia.call.models.profile.ProfileTimeline
import com.raldatia.call.models.profile.ReligionResponseBody
import com.raldatia.call.models.profile.SaveNewSkillResponse
import com.raldatia.call.models.profile.ServiceTitles
import com.raldatia.call.models.profile.SkillXList
import com.raldatia.call.models.profile.SocialLinksUpdateResponse
import com.raldatia.call.models.profile.UpdateEducationResponse
import com.raldatia.call.models.profile.UpdateServiceResponse
import com.raldatia.call.models.profile.UpdateTrainingResponse
import com.raldatia.call.models.report_block.ReportProfileCategories
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.Resource

import javax.inject.Inject

import retrofit2.Response

/**
 * Each request type has its own LiveData holder. Raw Response holders carry the bare HTTP result,
 * while Resource holders wrap the result in a Resource.
 */
class ProfileShowViewModel
@Inject
constructor(
    private val repository: QuesShowRepository
    , private val repositoryProfile: ProfileRepository
) : ViewModel() {
    // The log tag is the runtime class name, "ProfileShowViewModel".
    private val TAG = this.javaClass.simpleName
    // This holds the raw Retrofit Response, so observers must check isSuccessful themselves.
    // body() is null on a non-2xx status.
    val response: MutableLiveData<Response<ProfileResponse>> = MutableLiveData()
    // This is a var, so assigning a new MutableLiveData leaves observers on the old instance, and
    // they receive nothing further.
    var responseTimeline: MutableLiveData<Resource<ProfileTimeline>> = MutableLiveData()
    // These lateinit holders start unassigned. Reading or observing one before it is assigned
    // throws UninitializedPropertyAccessException, so each must be set before any observer
    // attaches to it.
    lateinit var responseUpdateUserSocialLinks: MutableLiveData<Response<SocialLinksUpdateResponse>>
    lateinit var responseUpdateUserEducation: MutableLiveData<Response<UpdateEducationResponse>>
    lateinit var responseEditUserEducation: MutableLiveData<Response<EducationEdit>>
    lateinit var responseDeleteUserEducation: MutableLiveData<Response<DeleteEducationResponse>>
    lateinit var responseAddUserEducation: MutableLiveData<Response<AddEducationResponse>>
    lateinit var responseEducationDropDownData: MutableLiveData<Response<EducationDropDownData>>
    lateinit var responseAddWorKExperience: MutableLiveData<Response<AddWorkExperienceResponse>>
    // The success body is a bare Int, with no response model around it.
    lateinit var responseSaveWorKExperience: MutableLiveData<Response<Int>>
    lateinit var responseDeleteWorkExperience: MutableLiveData<Response<DeleteWorkExperienceResponse>>
    lateinit var responseServiceTitles: MutableLiveData<Response<ServiceTitles>>
    lateinit var responseAddService: MutableLiveData<Response<AddServiceResponse>>
    lateinit var responseCurrencies: MutableLiveData<Response<Currencies>>
    lateinit var responseChangeCallState: MutableLiveData<Response<ProfileCallStateChangeResponse>>
    val followResponse: MutableLiveData<Response<ShowTotalFollwerResponse>> = MutableLiveData()
    // The Resource wraps the ApiResponse envelope, so observers unwrap two layers to reach the
    // FollowResponse.
    var activefollowResponse: MutableLiveData<Resource<ApiResponse<FollowResponse>>> =
        MutableLiveData()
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
    // The mutable holder stays private. Views read it through the read-only getter below, so only
    // this class can post values.
    private var _responseUpdateUserAbout: MutableLiveData<Resource<ApiResponse<ProfileAboutResponse>>> =
        MutableLiveData()
    // The getter returns whatever instance the backing field holds at each call. If the field is
    // reassigned, observers that attached earlier stay on the old instance.
    val responseUpdateUserAbout: LiveData<Resource<ApiResponse<ProfileAboutResponse>>> get() = _responseUpdateUserAbout
    private var _responseProfileReportCategories: MutableLiveData<Resource<ApiResponse<ReportProfileCategories>>> =
        MutableLiveData()
    private var _responseBlockProfile: MutableLiveData<Resource<ApiResponse<Any>>> =
        MutableLiveData()
    private var _responseReportProfile: MutableLiveData<Resource<ApiResponse<Any>>> =
        MutableLiveData()
    private var _responseGiveProfileReview: MutableLiveData<Resource<GiveProfileReviewResponse>> =
        MutableLiveData()
    private var _responseUserReviews: MutableLiveData<Resource<ProfileReviewResponse>> =
        MutableLiveData()
    private var _responseReligions: MutableLiveData<Resource<ApiResponse<List<ReligionResponseBody>>>> =
        MutableLiveData()
    private var _responseAllMaritalStatus: MutableLiveData<Resource<ApiResponse<List<MaritalStatusResponseBody>>>> =
        MutableLiveData()
    private var _responseApplyCoupon: MutableLiveData<Resource<ApiResponse<ApplyCouponResponse>>> =
        MutableLiveData()
    private var _responsePatientList: MutableLiveData<Resource<List<PatientResponseItem>>> =
        MutableLiveData()
    private var _responseCreatePatient: MutableLiveData<Resource<CreatePateintResponse>> =
        MutableLiveData()
}
