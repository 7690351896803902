/*
 * Runs the question, topic, search, FAQ, course, consultant, report and study-subscription
 * requests in viewModelScope and publishes each result through its own LiveData for the UI to
 * observe. Calls follow two patterns. The older pattern publishes a raw Retrofit Response or body
 * and only logs exceptions. The newer pattern wraps results in Resource.Success or Resource.Error
 * with the HTTP status code, and uses 999 when the request throws. A few holders are replaced with
 * a fresh MutableLiveData on each call, so observers must attach after the call that creates them.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.course.Course
import com.raldatia.call.models.followers.FollowResponse
import com.raldatia.call.models.homeuser.HomeUserResponse
import com.raldatia.call.models.profesion.ProfesionResponse
import com.raldatia.call.models.prosnoProbaho.ProsnoProbahoRsponseItem
import com.raldatia.call.models.ques.FAQ
import com.raldatia.call.models.ques.QuesResponse
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswer
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswerCategories
import com.raldatia.call.models.singleQues.QuestionBookmarkedResponse
import com.raldatia.call.models.singleQues.QuestionVotedResponse
import com.raldatia.call.models.special.SpecialResponse
import com.raldatia.call.models.study.StudySubscriptionStatus
import com.raldatia.call.models.topic.TopicListItem
import com.raldatia.call.models.topic.TopicRelatedQuestionResponse
import com.raldatia.call.repository.FAQRepository
import com.raldatia.call.repository.ProfessionShowRepository
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.StudyRepository
import com.raldatia.call.repository.TopicRepository
import com.raldatia.call.repository.course.CourseRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Receives its six repositories through constructor injection; each load method uses exactly one
 * of them and writes only to its own holder, so calls do not share state and can run in any order.
 */
class QuesShowViewModel @Inject constructor(
    private val repository: QuesShowRepository,
    private val faqRepository: FAQRepository,
    private val courseRepository: CourseRepository,
    private val professionShowRepository: ProfessionShowRepository,
    private val topicRepository: TopicRepository,
    private val studyRepository: StudyRepository
) : ViewModel() {
    /**
     * The three lateinit holders exist only after getHomeUser, bookmarkResponse or voteQuestion
     * has run; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var home_response: MutableLiveData<Response<HomeUserResponse>>
    /**
     * Replaced by bookmarkResponse on every call, so an observer attached to an earlier instance
     * never sees later bookmark results.
     */
    lateinit var responseQuestionBookmark: MutableLiveData<Response<QuestionBookmarkedResponse>>
    /**
     * Replaced by voteQuestion on every call, in the same way as the bookmark holder above.
     */
    lateinit var responseQuestionVote: MutableLiveData<Response<QuestionVotedResponse>>
    /**
     * Used as the class tag for every HelperUtils.errorFirebaseCrashlytics and handleApiError
     * call, so logged errors can be traced to this ViewModel.
     */
    private val className = javaClass.simpleName

    /**
     * Holds the whole Response, so a non-2xx reply is published too; observers must check
     * isSuccessful themselves.
     */
    val _response = MutableLiveData<Response<QuesResponse>>()
    /**
     * Receives response.body() directly, so a failed request publishes null rather than an error
     * state.
     */
    val _response_blog = MutableLiveData<List<QuesResponseItem>>()

    //get ans question
    val _response_all_ans = MutableLiveData<List<ProsnoProbahoRsponseItem>>()
    /**
     * Filled by getallunansQues and shaped like the answered list above, so both can feed the same
     * list UI.
     */
    val _response_all_unans = MutableLiveData<List<ProsnoProbahoRsponseItem>>()

    /**
     * Only getQuesSearch writes this; every outcome, error included, carries a list, so observers
     * can always render something.
     */
    private val _responseQuestionSearch = MutableLiveData<Resource<List<SearchQuestion>>>()
    val responseQuestionSearch: LiveData<Resource<List<SearchQuestion>>>
        get() = _responseQuestionSearch

    /**
     * Public and mutable; getFAQList posts Loading, then Success or Error, and every Success or
     * Error carries a FAQ value.
     */
    val _response_faq = MutableLiveData<Resource<FAQ>>()


    /**
     * Private backing holder; the UI reads it through questionAnswerReportCategories.
     */
    private var _responseQuestionAnswerReportCategories =
        MutableLiveData<Resource<ApiResponse<ReportQuestionAnswerCategories>>>()

    private var _responseReportQuestionAnswer = MutableLiveData<Resource<ApiResponse<Any>>>()
    /**
     * Holds one page of topics in the ApiPaginationResponse wrapper; getTopicList overwrites it
     * with each page it loads.
     */
    private var _responseTopicList =
        MutableLiveData<Resource<ApiPaginationResponse<TopicListItem>>>()


    /**
     * Holds one page of questions for a topic; getTopicRelatedQuestions overwrites it with each
     * page.
     */
    private var _responseTopicRelatedQuestions =
        MutableLiveData<Resource<ApiPaginationResponse<TopicRelatedQuestionResponse>>>()
    val responseTopicList: LiveData<Resource<ApiPaginationResponse<TopicListItem>>>
        get() = _responseTopicList

    val responseTopicRelatedQuestions: LiveData<Resource<ApiPaginationResponse<TopicRelatedQuestionResponse>>>
        get() = _responseTopicRelatedQuestions

    /**
     * A var because followTopic replaces it on each call; responseFollowTopic returns the current
     * instance, so read it again after each follow.
     */
    private var _responseFollowTopic = MutableLiveData<Resource<ApiResponse<FollowResponse>>>()
    val responseFollowTopic: LiveData<Resource<ApiResponse<FollowResponse>>>
        get() = _responseFollowTopic

    /**
     * Created lazily on first access through either allCourses or loadCourses, so both always
     * refer to the same instance.
     */
    private val _responseCourses by lazy { MutableLiveData<Resource<List<Course>>>() }


    private val _responseVideoConsultant by lazy { MutableLiveData<Resource<ProfesionResponse>>() }

    private val _responseDoctorSpecialty by lazy { MutableLiveData<Resource<SpecialResponse>>() }

    //this is for the question answer report categories
    val questionAnswerReportCategories: LiveData<Resource<ApiResponse<ReportQuestionAnswerCategories>>>
        get() = _responseQuestionAnswerReportCategories

    val questionAnswerReportResponse: LiveData<Resource<ApiResponse<Any>>>
        get() = _responseReportQuestionAnswer

    private var _responseStudySubscriptionStatus =
        MutableLiveData<Resource<ApiResponse<StudySubscriptionStatus>>>()
    val responseStudySubscriptionStatus: LiveData<Resource<ApiResponse<StudySubscriptionStatus>>>
        get() = _responseStudySubscriptionStatus

    /**
     * Publishes whatever Response the repository returns; if the call throws, nothing is posted
     * and the error is only logged.
     */
    fun getAllQuesShow(auth: String, number: Int) = viewModelScope.launch {
        try {
            val response = repository.getQuesShow(auth, number)
            _response.value = response
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "getAllQuesShow")
        }
    }

    /**
     * A non-2xx reply posts a null body, and an exception leaves the previous value in place.
     */
    fun getAllBlogQues(auth: String, number: Int) = viewModelScope.launch {
        try {
            val response = repository.getBlogQues(auth, number)
            _response_blog.value = response.body()
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "getAllBlogQues")
        }
    }

    //get all ans question
    fun getAllansQues(auth: String, ansID: Int) = viewModelScope.launch {
        try {
            // The id is passed straight to the repository, and the list body is posted unchanged
            // with no status code attached.
            val response = repository.geAllAnsQues(auth, ansID)

            _response_all_ans.value = response.body()
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "getAllansQues")
        }
    }

    fun getallunansQues(auth: String, unansID: Int) = viewModelScope.launch {
        try {
            // Same flow as getAllansQues, but for unanswered questions, posting to
            // _response_all_unans.
            val response = repository.geALLunAnsues(auth, unansID)
            _response_all_unans.value = response.body()
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "getallunansQues")
        }
    }

    /**
     * topicId and url default to null and are forwarded with type unchanged, so the repository
     * decides which one selects the page.
     */
    fun getTopicRelatedQuestions(
        auth: String,
        topicId: Int?=null,
        url: String? = null,
        type: String
    ) = viewModelScope.launch {
        try {
            val response = repository.getTopicRelatedQuestions(auth,topicId, url, type)
            val statusCode = response.code()
            // Success requires both a 2xx code and a non-null body; every other reply is handled
            // as an error.
            if (response.isSuccessful && response.body() != null) {
                _responseTopicRelatedQuestions.value =
                    Resource.Success(statusCode, response.body()!!)
            } else {
                val errorBody = response.errorBody()!!
                // The error body is handed to handleApiError with the key "message", and the
                // string it returns becomes the error text.
                val errorMessage =
                    HelperUtils.handleApiError(errorBody, "message", className, "getTopicList")
                _responseTopicRelatedQuestions.value =
                    Resource.Error(statusCode, errorMessage)
            }
        } catch (ex: Exception) {
            // 999 lies outside the HTTP status range, so observers can tell a thrown exception
            // from a server reply.
            _responseTopicRelatedQuestions.value =
                Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, className, "getTopicList")
        }
    }

    fun followTopic(auth: String, topicId: Int) = viewModelScope.launch {
        try {
            // Runs inside launch but before the first suspending call, so the new holder is in
            // place as soon as the request starts.
            _responseFollowTopic = MutableLiveData()
            val response = repository.followTopic(auth, topicId)
            val statusCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                // The FollowResponse is posted together with the real status code, for example
                // 200, so the UI can act on the code as well as the body.
                _responseFollowTopic.value = Resource.Success(statusCode, response.body()!!)
            } else {
                val errorBody = response.errorBody()!!
                val errorMessage =
                    HelperUtils.handleApiError(errorBody, "message", className, "followTopic")
                _responseFollowTopic.value = Resource.Error(statusCode, errorMessage,)
            }
        } catch (ex: Exception) {
            _responseFollowTopic.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, className, "followTopic")
        }
    }

    fun getHomeUser() = viewModelScope.launch {
        // Replaced before the request starts; an exception leaves the new holder empty, and
        // observers receive no value.
        home_response = MutableLiveData()
        try {
            val response = repository.getHomeUser()
            home_response.value = response
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "getHomeUser")
        }
    }

    /**
     * Searches by title and always posts a list. For example, 204 posts Success with an empty
     * list, 200 with a body posts that body, and 404 posts Error with an empty list.
     */
    fun getQuesSearch(auth: String, title: String) = viewModelScope.launch {
        try {
            val response = repository.getQuesSearch(auth, title)
            val statusCode = response.code()
            // A 204 reply counts as success even though its body is null; any other success code
            // needs a body.
            when (response.isSuccessful && (response.code() == 204 || response.body() != null)) {
                true -> {
                    when (response.code()) {
                        204 -> {
                            _responseQuestionSearch.value =
                                Resource.Success(statusCode, listOf<SearchQuestion>())
                        }

                        else -> {
                            _responseQuestionSearch.value =
                                Resource.Success(statusCode, response.body()!!)
                        }
                    }
                }

                else -> {
                    // The error body is passed without a null check, and handleApiError reads the
                    // key "msg" here rather than "message".
                    val errorBody = response.errorBody()
                    val errorMessage =
                        HelperUtils.handleApiError(errorBody, "msg", className, "getQuesSearch")
                    _responseQuestionSearch.value =
                        Resource.Error(statusCode, errorMessage, listOf<SearchQuestion>())
                }
            }
        } catch (e: Exception) {
            // The fallback also carries an empty list, so a search screen never receives Error
            // without data.
            _responseQuestionSearch.value = Resource.Error(
                999,
                "Something went wrong",
                listOf<SearchQuestion>()
            )
            HelperUtils.errorFirebaseCrashlytics(e, className, "getQuesSearch")
        }
    }


    /**
     * The repository takes the question id before the auth token, the reverse of this method's own
     * parameter order.
     */
    fun voteQuestion(auth: String, quesId: String) = viewModelScope.launch {
        responseQuestionVote = MutableLiveData()
        try {
            responseQuestionVote.value = repository.voteQuestion(quesId, auth)
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "voteQuestion")
        }
    }


    /**
     * Publishes the raw bookmark Response into a new holder on each call; an exception leaves that
     * holder empty.
     */
    fun bookmarkResponse(auth: String, quesId: String) = viewModelScope.launch {
        responseQuestionBookmark = MutableLiveData()
        try {
            responseQuestionBookmark.value = repository.bookmarkQuestion(quesId, auth)
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, className, "bookmarkResponse")
        }
    }

    fun getFAQList() = viewModelScope.launch {
        try {
            // Loading is posted first, so a spinner can show until Success or Error replaces it.
            _response_faq.value = Resource.Loading()
            val response = faqRepository.getFAQList()
            val statusCode = response.code()
            when (response.isSuccessful) {
                true -> {
                    // isNullOrEmpty works here because FAQ is a collection type, so both a null
                    // body and an empty one go to the else branch.
                    if (!response.body().isNullOrEmpty()) {
                        _response_faq.value = Resource.Success(statusCode, response.body()!!)
                    } else {
                        // An empty FAQ still counts as Success with the real status code, for
                        // example 200, so the UI shows an empty list instead of an error.
                        val faq = FAQ() // Create default empty FAQ
                        _response_faq.value = Resource.Success(statusCode, faq)
                    }
                }

                else -> {
                    // HTTP failures skip handleApiError and use a fixed message, but still carry
                    // an empty FAQ.
                    _response_faq.value = Resource.Error(statusCode, "Something went wrong ", FAQ())
                }
            }

        } catch (ex: Exception) {
            val faq = FAQ() // Default empty FAQ for fallback
            _response_faq.value = Resource.Error(999, "Something went wrong ", faq)
            Firebase.crashlytics.log("${this::class.java.simpleName} : getFAQList : ${ex.message}")
            // Exceptions are recorded straight through Firebase Crashlytics here rather than
            // through HelperUtils.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    /**
     * Returns the read-only view of the lazy course holder; observe it before or after calling
     * loadCourses.
     */
    fun allCourses(): LiveData<Resource<List<Course>>> = _responseCourses

    fun loadCourses(auth: String) = viewModelScope.launch {
        try {
            // The auth token is the only input, and the course list body is posted as is.
            val response = courseRepository.allCourses(auth)
            val statusCode = response.code()
            when (response.isSuccessful && response.body() != null) {
                true -> {
                    _responseCourses.value = Resource.Success(statusCode, response.body()!!)
                }

                else -> {
                    // On this branch a non-2xx reply's error body is read with the key "msg".
                    val errorBody = response.errorBody()!!
                    val errorMessage =
                        HelperUtils.handleApiError(errorBody, "msg", className, "loadCourses")
                    _responseCourses.value = Resource.Error(statusCode, errorMessage)
                }
            }
        } catch (e: Exception) {
            _responseCourses.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, "loadCourses")
        }
    }


    /**
     * Read-only access to the consultant list that loadVideoConsultant fills.
     */
    fun allVideoConsultant(): LiveData<Resource<ProfesionResponse>> = _responseVideoConsultant

    //get doctor/consultant/expert
    fun loadVideoConsultant() = viewModelScope.launch {
        try {
            // Takes no auth token and loads the full list of professions in one request.
            val response = professionShowRepository.getProfessionShow()
            val statusCode = response.code()
            when (response.isSuccessful && response.body() != null) {
                true -> {
                    _responseVideoConsultant.value = Resource.Success(statusCode, response.body()!!)
                }

                else -> {
                    val errorBody = response.errorBody()!!
                    val errorMessage =
                        HelperUtils.handleApiError(errorBody, "msg", className, "loadVideoConsultant")
                    _responseVideoConsultant.value = Resource.Error(statusCode, errorMessage)
                }
            }
        } catch (e: Exception) {
            _responseVideoConsultant.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, "loadVideoConsultant")
        }
    }

    /**
     * Read-only access to the doctor specialties that loadDoctorSpecialties fills.
     */
    fun allDoctorSpecialties(): LiveData<Resource<SpecialResponse>> = _responseDoctorSpecialty

    //load all doctor specialties
    fun loadDoctorSpecialties() = viewModelScope.launch {
        try {
            // The fixed "doctor" argument limits the request to doctor specialties only.
            val response = professionShowRepository.getSpecialityDoctor("doctor")
            val statusCode = response.code()
            when (response.isSuccessful && response.body() != null) {
                true -> {
                    _responseDoctorSpecialty.value = Resource.Success(statusCode, response.body()!!)
                }

                else -> {
                    val errorBody = response.errorBody()!!
                    val errorMessage =
                        HelperUtils.handleApiError(errorBody, "msg", className, "loadDoctorSpecialties")
                    _responseDoctorSpecialty.value = Resource.Error(statusCode, errorMessage)
                }
            }
        } catch (e: Exception) {
            _responseDoctorSpecialty.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, "loadDoctorSpecialties")
        }
    }


    //load report question answer categories

    fun loadQuestionAnswerReportCategories(auth: String) = viewModelScope.launch {
        try {

            // Fetches the categories a user can pick when reporting a question or answer, and
            // posts them through questionAnswerReportCategories.
            val response = repository.getQuestionAnswerReportCategories(auth)
            val statusCode = response.code()
            when (response.isSuccessful && response.body() != null) {
                true -> {
                    _responseQuestionAnswerReportCategories.value =
                        Resource.Success(statusCode, response.body()!!)
                }

                else -> {
                    val errorBody = response.errorBody()!!
                    val errorMessage =
                        HelperUtils.handleApiError(
                            errorBody,
                            "message",
                            className,
                            "getQuestionAnswerReportCategories"
                        )
                    _responseQuestionAnswerReportCategories.value =
                        Resource.Error(statusCode, errorMessage)
                }
            }
        } catch (e: Exception) {
            _responseQuestionAnswerReportCategories.value =
                Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(
                e,
                className,
                "getQuestionAnswerReportCategories"
            )
        }
    }

    /**
     * Sends the report object unchanged; because the result type is ApiResponse<Any>, the UI
     * relies on the status and Success versus Error rather than on fields in the body.
     */
    fun reportQuestionAnswer(auth: String, reportQuestionAnswer: ReportQuestionAnswer) =
        viewModelScope.launch {
            try {
                val response = repository.reportQuestionAnswer(auth, reportQuestionAnswer)
                val statusCode = response.code()
                when (response.isSuccessful && response.body() != null) {
                    true -> {
                        _responseReportQuestionAnswer.value =
                            Resource.Success(statusCode, response.body()!!)
                    }

                    else -> {
                        val errorBody = response.errorBody()!!
                        val errorMessage =
                            HelperUtils.handleApiError(
                                errorBody,
                                "message",
                                className,
                                "reportQuestionAnswer"
                            )
                        _responseReportQuestionAnswer.value =
                            Resource.Error(statusCode, errorMessage)
                    }
                }
            } catch (e: Exception) {
                // Uses the same 999 fallback, so a report screen can show a generic failure
                // whether the server refused the report or the request threw.
                _responseReportQuestionAnswer.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(
                    e,
                    className,
                    "reportQuestionAnswer"
                )
            }
        }


    //get all the topic list by calling the api
    fun getTopicList(auth: String, url: String?) = viewModelScope.launch {
        try {
            // url may be null for the first page; passing a later page's url makes the next result
            // replace the current page in _responseTopicList.
            val response = topicRepository.getTopicList(auth, url)
            val statusCode = response.code()
            when (response.isSuccessful && response.body() != null) {
                true -> {
                    _responseTopicList.value = Resource.Success(statusCode, response.body()!!)
                }

                else -> {
                    val errorBody = response.errorBody()!!
                    val errorMessage =
                        HelperUtils.handleApiError(errorBody, "message", className, "getTopicList")
                    _responseTopicList.value = Resource.Error(statusCode, errorMessage)
                }
            }
        } catch (e: Exception) {
            _responseTopicList.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, "getTopicList")
        }
    }


    /**
     * Checks the study subscription for the auth token and posts the wrapped status through
     * responseStudySubscriptionStatus.
     */
    fun getStudySubscriptionStatus(auth: String) = viewModelScope.launch {
        try {
            val response = studyRepository.getSubscriptionStatus(auth)
            val statusCode = response.code()

            when (response.isSuccessful && response.body() != null) {
                true -> {
                    _responseStudySubscriptionStatus.value =
                        Resource.Success(statusCode, response.body()!!)
                }

                else -> {
                    val errorBody = response.errorBody()!!
                    // Parses the error body with the key "message", the same key the topic and
                    // report calls use.
                    val errorMessage = HelperUtils.handleApiError(
                        errorBody,
                        "message",
                        className,
                        "getStudySubscriptionStatus"
                    )
                    _responseStudySubscriptionStatus.value =
                        Resource.Error(statusCode, errorMessage)
                }
            }
        } catch (e: Exception) {
            // Exceptions post Error with 999 so the subscription screen still receives a terminal
            // state.
            _responseStudySubscriptionStatus.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(
                e, className, "getStudySubscriptionStatus"
            )
        }
    }

}
