/*
 * Connects the study screens to StudyRepository. Each public method launches one coroutine in
 * viewModelScope, makes one repository call and posts the outcome to its own LiveData. The outcome
 * is either Resource.Success with the HTTP code and body, or Resource.Error with a code and
 * message. A failed reply gets its message from HelperUtils.handleApiError; a thrown exception
 * becomes Error(999) and is passed to HelperUtils.errorFirebaseCrashlytics. For exams, callers
 * fill selectedExamMCQOptionIds before calling submitExamAnswer, which sends the map's values as
 * the answers.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.amarpay.AmarPayModel
import com.raldatia.call.models.amarpay.ApplyCouponBody
import com.raldatia.call.models.amarpay.ApplyCouponResponse
import com.raldatia.call.models.amarpay.PaymentUrlResponse
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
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
import com.raldatia.call.repository.StudyRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * StudyRepository comes in through the constructor and is the only data source called. Every
 * network method returns the Job from viewModelScope.launch, so callers may cancel or join it, and
 * the scope cancels that work when the view model is cleared.
 */
class StudyViewModel @Inject constructor(
    private val studyRepository: StudyRepository
) : ViewModel() {

    /**
     * Simple name of the runtime class, sent with every error to HelperUtils so logs and reports
     * can be traced back here.
     */
    private val className: String = javaClass.simpleName

    /**
     * Each private MutableLiveData has a public LiveData getter that returns whatever instance the
     * field holds now, so only this class can set values. A new call overwrites the previous
     * Resource rather than adding to it, so a paged list shows only the latest page's response
     * here.
     */
    private var _responseMCQCategories = MutableLiveData<Resource<ApiPaginationResponse<MCQCategoriesListItem>>>()
    val responseMCQCategories: LiveData<Resource<ApiPaginationResponse<MCQCategoriesListItem>>> get() = _responseMCQCategories

    private var _responseMCQList = MutableLiveData<Resource<ApiPaginationResponse<MCQItem>>>()
    val responseMCQList: LiveData<Resource<ApiPaginationResponse<MCQItem>>> get() = _responseMCQList

    private var _responseExamList = MutableLiveData<Resource<ApiPaginationResponse<ExamListItem>>>()
    val responseExamList: LiveData<Resource<ApiPaginationResponse<ExamListItem>>> get() = _responseExamList

    /**
     * Filled by callers while an exam is taken and read by submitExamAnswer, which sends only the
     * values. One value is kept per key, so choosing again under the same key replaces the earlier
     * choice. The map is not cleared after a submit.
     */
    var selectedExamMCQOptionIds = HashMap<String, String>()
    private var _responseExamInfo = MutableLiveData<Resource<ApiResponse<ExamInfo>>>()
    val responseExamInfo: LiveData<Resource<ApiResponse<ExamInfo>>> get() = _responseExamInfo

    /**
     * submitExamAnswer replaces this field with a new instance each time. An observer attached to
     * the old instance through the getter never receives the new result; it must read
     * responseSubmitExamAnswer again after the swap.
     */
    private var _responseSubmitExamAnswer = MutableLiveData<Resource<ApiResponse<ExamMCQResult>>>()
    val responseSubmitExamAnswer: LiveData<Resource<ApiResponse<ExamMCQResult>>> get() = _responseSubmitExamAnswer
    /**
     * Nullable holder that lives as long as the view model; no method in this class reads or
     * writes it.
     */
    var mExamInfo: ExamInfo? = null

    private var _responseAcademicClasses = MutableLiveData<Resource<ApiResponse<List<AcademicClass>>>>()
    val responseAcademicClasses: LiveData<Resource<ApiResponse<List<AcademicClass>>>> get() = _responseAcademicClasses

    private var _responseChaptersByBook = MutableLiveData<Resource<ApiResponse<AcademicBook>>>()
    val responseChaptersByBook: LiveData<Resource<ApiResponse<AcademicBook>>> get() = _responseChaptersByBook

    private var _responseAcademicQuestions = MutableLiveData<Resource<ApiPaginationResponse<QuestionByChapter>>>()
    val responseAcademicQuestions: LiveData<Resource<ApiPaginationResponse<QuestionByChapter>>> get() = _responseAcademicQuestions

    private var _responseStudyPackages = MutableLiveData<Resource<ApiResponse<List<StudyPackage>>>>()
    val responseStudyPackages: LiveData<Resource<ApiResponse<List<StudyPackage>>>> get() = _responseStudyPackages

    private var _responseStudySubscriptionStatus = MutableLiveData<Resource<ApiResponse<StudySubscriptionStatus>>>()
    val responseStudySubscriptionStatus: LiveData<Resource<ApiResponse<StudySubscriptionStatus>>> get() = _responseStudySubscriptionStatus

    /**
     * The type parameter is nullable here and in _responseAmarPay, but the success branches of
     * applyCoupon and getAmarPay always store a non-null body.
     */
    private var _responseApplyCoupon = MutableLiveData<Resource<ApiResponse<ApplyCouponResponse>?>>()
    val responseApplyCoupon: LiveData<Resource<ApiResponse<ApplyCouponResponse>?>> get() = _responseApplyCoupon

    private var _responseAmarPay = MutableLiveData<Resource<PaymentUrlResponse?>>()
    val responseAmarPay: LiveData<Resource<PaymentUrlResponse?>> get() = _responseAmarPay

    private var _responseStudySubscription = MutableLiveData<Resource<ApiResponse<StudyPackageSubscriptionResponse>>>()
    val responseStudySubscription: LiveData<Resource<ApiResponse<StudyPackageSubscriptionResponse>>> get() = _responseStudySubscription

    private var _responseStudySection = MutableLiveData<Resource<ApiResponse<List<StudySection>>>>()
    val responseStudySection: LiveData<Resource<ApiResponse<List<StudySection>>>> get() = _responseStudySection

    /**
     * Categories arrive as a single StudySection object, and sub-categories (next field) as a
     * single StudyCategory, not as lists.
     */
    private var _responseStudyCategories = MutableLiveData<Resource<ApiResponse<StudySection>>>()
    val responseStudyCategories: LiveData<Resource<ApiResponse<StudySection>>> get() = _responseStudyCategories

    private var _responseStudySubCategories = MutableLiveData<Resource<ApiResponse<StudyCategory>>>()
    val responseStudySubCategories: LiveData<Resource<ApiResponse<StudyCategory>>> get() = _responseStudySubCategories

    private var _responseStudyQuestionBySubCategory = MutableLiveData<Resource<ApiPaginationResponse<StudyQuestionBySubcategory>>>()
    val responseStudyQuestionBySubCategory: LiveData<Resource<ApiPaginationResponse<StudyQuestionBySubcategory>>> get() = _responseStudyQuestionBySubCategory

    /**
     * Shows the pattern every fetch below follows. A 200 reply with a body posts Success(200,
     * body). A 404 posts Error(404, text returned by handleApiError). Any thrown exception posts
     * Error(999, "Something went wrong") and is then reported.
     */
    fun getMCQCategories(auth: String, url: String? = null) = viewModelScope.launch {

        val methodName = "getMCQCategories"

        try {

            // url defaults to null and is handed to the repository unchanged.
            val response = studyRepository.getMCQCategories(auth, url)
            val responseCode = response.code()

            // Both checks are needed: the body!! in the success branch relies on the null test
            // here.
            if (response.isSuccessful && response.body() != null) {

                _responseMCQCategories.value = Resource.Success(responseCode, response.body()!!)

            } else {

                // errorBody()!! throws when no error body exists. The catch below turns that into
                // the 999 error, so the real HTTP code is lost in that case.
                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseMCQCategories.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            // The error is posted before the report call, so observers learn of the failure even
            // if reporting itself throws.
            _responseMCQCategories.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * mcqCategoryId may be null and is passed as is along with url; the result replaces whatever
     * responseMCQList held.
     */
    fun getMCQList(auth: String, mcqCategoryId: String?, url: String? = null) = viewModelScope.launch {

        val methodName = "getMCQList"

        try {

            val response = studyRepository.getMCQList(auth, mcqCategoryId, url)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseMCQList.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseMCQList.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseMCQList.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Same flow as getMCQCategories, posting the exam list page to responseExamList.
     */
    fun getExams(auth: String, url: String? = null) = viewModelScope.launch {

        val methodName = "getExams"

        try {

            val response = studyRepository.getExams(auth, url)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseExamList.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseExamList.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseExamList.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Posts only to responseExamInfo; mExamInfo is left untouched.
     */
    fun getExamInfo(auth: String, examId: String) = viewModelScope.launch {

        val methodName = "getExamInfo"

        try {

            val response = studyRepository.getExamInfo(auth, examId)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseExamInfo.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseExamInfo.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseExamInfo.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Sends the answers collected in selectedExamMCQOptionIds for examId and posts the graded
     * result to a fresh responseSubmitExamAnswer.
     */
    fun submitExamAnswer(auth: String, examId: String) = viewModelScope.launch {

        val methodName = "submitExamAnswer"

        try {
            // Swapping in a new MutableLiveData drops any result from an earlier submit, so a new
            // observer does not receive a stale value straight away.
            _responseSubmitExamAnswer = MutableLiveData()

            // Only the map values become answer_ids, and HashMap gives no fixed order. For
            // example, {"q1":"o3","q2":"o7"} sends ["o3","o7"] in either order. The map is read
            // when the coroutine runs, not when submitExamAnswer is called.
            val selectedExamMCQOptionIds = ExamMCQSelectedOptionIdList(
                answer_ids = this@StudyViewModel.selectedExamMCQOptionIds.values.toList()
            )

            val response = studyRepository.submitExamAnswer(auth, examId, selectedExamMCQOptionIds)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseSubmitExamAnswer.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseSubmitExamAnswer.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseSubmitExamAnswer.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Same flow, posting the full list of academic classes with no paging parameter.
     */
    fun getAcademicClasses(auth: String) = viewModelScope.launch {

        val methodName = "getAcademicClasses"

        try {

            val response = studyRepository.getAcademicClasses(auth)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseAcademicClasses.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseAcademicClasses.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseAcademicClasses.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * The reply for bookId is a single AcademicBook, posted to responseChaptersByBook.
     */
    fun getChaptersByBook(auth: String, bookId: String) = viewModelScope.launch {

        val methodName = "getChaptersByBook"

        try {

            val response = studyRepository.getChaptersByBook(auth, bookId)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseChaptersByBook.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseChaptersByBook.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseChaptersByBook.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * chapterId, url and type may each be null and are all passed to the repository unchanged; the
     * page goes to responseAcademicQuestions.
     */
    fun getQuestionsByChapter(auth: String, chapterId: String?, url: String?, type: String?) = viewModelScope.launch {

        // This tag, not the function name, is what logs and reports for this call carry.
        val methodName = "getAcademicQuestions"

        try {

            val response = studyRepository.getQuestionsByChapter(auth, chapterId, url, type)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseAcademicQuestions.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseAcademicQuestions.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseAcademicQuestions.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Same flow for the package list, except that the error path passes errorBody() without !!.
     */
    fun getStudyPackages(auth: String) = viewModelScope.launch {

        // Tag used in logs and reports for this call.
        val methodName = "getAcademicPackages"

        try {

            val response = studyRepository.getStudyPackages(auth)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudyPackages.value = Resource.Success(responseCode, response.body()!!)

            } else {

                // A null error body goes straight to handleApiError here, so this path does not
                // fall into the 999 catch.
                val message = HelperUtils.handleApiError(response.errorBody(),
                                    "message", className, methodName)

                _responseStudyPackages.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudyPackages.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Posts a coupon result to a fresh responseApplyCoupon. Success depends on the body's status
     * flag as well as the HTTP code.
     */
    fun applyCoupon(auth: String, applyCouponBody: ApplyCouponBody) = viewModelScope.launch {

        val methodName = "applyCoupon"

        try {
            // Fresh instance per call, as in submitExamAnswer: earlier results are dropped and
            // observers must read the getter again.
            _responseApplyCoupon = MutableLiveData()
            val response = studyRepository.applyCoupon(auth, applyCouponBody)
            val responseCode = response.code()

            // A 2xx reply whose body has status false or is missing still counts as an error. In
            // that case errorBody() may be null, which is why it is passed without !! below.
            if (response.isSuccessful && response.body()?.status == true) {

                _responseApplyCoupon.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody(),
                                    "message", className, methodName)

                _responseApplyCoupon.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseApplyCoupon.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Asks the repository's amarPayRepo for a PaymentUrlResponse and posts it to a new
     * responseAmarPay instance.
     */
    fun getAmarPay(auth: String, amarPayModel: AmarPayModel) = viewModelScope.launch {

        val methodName = "getAmarPay"

        try {
            // Same swap as in applyCoupon, so a URL from an earlier request is not delivered
            // again.
            _responseAmarPay = MutableLiveData()
            val response = studyRepository.amarPayRepo(auth, amarPayModel)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseAmarPay.value = Resource.Success(responseCode, response.body()!!)

            } else {

                // Nullable errorBody() is passed as is, as in applyCoupon.
                val message = HelperUtils.handleApiError(response.errorBody(),
                                    "message", className, methodName)

                _responseAmarPay.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseAmarPay.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Same flow, posting the current subscription status to responseStudySubscriptionStatus.
     */
    fun getStudySubscriptionStatus(auth: String) = viewModelScope.launch {

        val methodName = "getStudySubscriptionStatus"

        try {

            val response = studyRepository.getSubscriptionStatus(auth)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudySubscriptionStatus.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseStudySubscriptionStatus.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudySubscriptionStatus.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Sends the subscribe body as given and posts the reply to responseStudySubscription. That
     * LiveData is not replaced first, so its last result stays visible until this call finishes.
     */
    fun subscribeStudyPackage(auth: String, studyPackageSubscribeBody: StudyPackageSubscribeBody) = viewModelScope.launch {

        val methodName = "subscribeStudyPackage"

        try {

            val response = studyRepository.subscribeStudyPackage(auth, studyPackageSubscribeBody)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudySubscription.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseStudySubscription.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudySubscription.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Same flow, posting the list of sections to responseStudySection.
     */
    fun getStudySections(auth: String) = viewModelScope.launch {

        val methodName = "getStudySections"

        try {

            val response = studyRepository.getStudySections(auth)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudySection.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseStudySection.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudySection.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Fetches the categories under sectionId; they arrive wrapped in one StudySection.
     */
    fun getStudyCategories(auth: String, sectionId: String) = viewModelScope.launch {

        val methodName = "getStudyCategories"

        try {

            val response = studyRepository.getStudyCategories(auth, sectionId)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudyCategories.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseStudyCategories.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudyCategories.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * Fetches the sub-categories under categoryId; they arrive wrapped in one StudyCategory.
     */
    fun getStudySubCategories(auth: String, categoryId: String) = viewModelScope.launch {

        val methodName = "getStudySubCategories"

        try {

            val response = studyRepository.getStudySubCategories(auth, categoryId)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudySubCategories.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseStudySubCategories.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudySubCategories.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

    /**
     * subCategoryId and url may be null and are passed unchanged; each page replaces the last in
     * responseStudyQuestionBySubCategory.
     */
    fun getStudyQuestionsBySubCategory(auth: String, subCategoryId: String?, url: String?) = viewModelScope.launch {

        // Reports from this call carry the same tag as getStudySubCategories, so logs alone cannot
        // tell the two apart.
        val methodName = "getStudySubCategories"

        try {

            val response = studyRepository.getStudyQuestionsBySubCategory(auth, subCategoryId, url)
            val responseCode = response.code()

            if (response.isSuccessful && response.body() != null) {

                _responseStudyQuestionBySubCategory.value = Resource.Success(responseCode, response.body()!!)

            } else {

                val message = HelperUtils.handleApiError(response.errorBody()!!,
                                    "message", className, methodName)

                _responseStudyQuestionBySubCategory.value = Resource.Error(responseCode, message)

            }
        } catch (e: Exception) {

            _responseStudyQuestionBySubCategory.value = Resource.Error(999, "Something went wrong")

            HelperUtils.errorFirebaseCrashlytics(e, className, methodName)

        }
    }

}
