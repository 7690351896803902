/*
 * Forwards the study section's requests to ApiService: MCQ categories and lists, exams and their
 * submission, academic classes and chapters, questions by chapter or subcategory, and study
 * packages with coupon, payment and subscription calls. Every method passes auth through and
 * returns the Retrofit Response unchanged, with no state besides apiService. The five paged calls
 * share one rule. A null or blank url sends the base request, with an id or category where the
 * method has one, while any non-blank url is forwarded as-is and overrides those values.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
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

import javax.inject.Inject

import retrofit2.Response

class StudyRepository @Inject constructor(
    private val apiService: ApiService,
) {
    suspend fun getMCQCategories(
        auth: String,
        url: String?
    ): Response<ApiPaginationResponse<MCQCategoriesListItem>> {
        // isNullOrBlank treats a null, empty or whitespace-only url the same way, so url = "  "
        // still takes this branch and calls the auth-only overload.
        return if (url.isNullOrBlank()) {
            apiService.getMCQCategories(auth)
        } else {
            // A non-blank url is forwarded unchanged and needs nothing else but auth.
            apiService.getMCQCategories(auth, url)
        }
    }

    suspend fun getMCQList(
        auth: String,
        mcqCategory: String?,
        url: String?
    ): Response<ApiPaginationResponse<MCQItem>> {
        return if (url.isNullOrBlank()) {
            // A null mcqCategory is sent as "1". A non-blank url wins even when a category is
            // given, so mcqCategory is ignored on the url branch.
            apiService.getMCQListByCategories(auth, mcqCategory ?: "1")
        } else {
            apiService.getMCQListByCategoriesByUrl(auth, url = url)
        }
    }

    suspend fun getExams(
        auth: String,
        url: String?
    ): Response<ApiPaginationResponse<ExamListItem>> {
        return if (url.isNullOrBlank()) {
            // Follows the same url rule as getMCQCategories, using the getExams overload with a
            // named url argument.
            apiService.getExams(auth)
        } else {
            apiService.getExams(auth, url = url)
        }
    }

    suspend fun getExamInfo(auth: String, examId: String): Response<ApiResponse<ExamInfo>> {
        return apiService.getExamInfo(auth, examId)
    }

    suspend fun submitExamAnswer(auth: String, examId: String, userAnswers: ExamMCQSelectedOptionIdList):  Response<ApiResponse<ExamMCQResult>>{
        // examId keys both getExamInfo and this call; the chosen option ids travel in
        // ExamMCQSelectedOptionIdList, and the reply payload is an ExamMCQResult.
        return apiService.submitExamAnswers(auth, examId, userAnswers)
    }

    suspend fun getAcademicClasses(auth: String): Response<ApiResponse<List<AcademicClass>>> {
        return apiService.getAcademicClasses(auth)
    }

    /**
     * booksId is forwarded as a String, and the reply payload is a single AcademicBook rather than
     * a list.
     */
    suspend fun getChaptersByBook(auth: String, booksId: String): Response<ApiResponse<AcademicBook>> {
        return apiService.getChaptersByBook(auth, booksId)
    }

    suspend fun getQuestionsByChapter(
        auth: String,
        chapterId: String?,
        url: String?,
        type: String?
    ): Response<ApiPaginationResponse<QuestionByChapter>> {
        // type is sent only on the chapterId branch; once a non-blank url is given, both chapterId
        // and type are ignored.
        return if (url.isNullOrBlank()) {
            apiService.getQuestionsByChapter(
                auth = auth,
                chapterId = chapterId.toString(),
                type = type
            )
        } else {
            apiService.getQuestionsByChapter(
                auth = auth,
                url = url
            )
        }
    }

    suspend fun getStudyPackages(
        auth: String
    ): Response<ApiResponse<List<StudyPackage>>> {
        return apiService.getStudyPackages(auth)
    }

    suspend fun applyCoupon(
        auth: String,
        applyCouponBody: ApplyCouponBody
    ): Response<ApiResponse<ApplyCouponResponse>> {
        // This call and amarPayRepo reach the same ApiService methods as
        // QuesShowRepository.applyCoupon and amarpayRepo, so coupon and payment requests are
        // identical from either repository.
        return apiService.applyCoupon(auth, applyCouponBody)
    }

    suspend fun amarPayRepo(
        auth: String,
        amarPayModel: AmarPayModel
    ): Response<PaymentUrlResponse> {
        return apiService.amarPay(auth, amarPayModel)
    }

    suspend fun getSubscriptionStatus(
        auth: String
    ): Response<ApiResponse<StudySubscriptionStatus>> {
        return apiService.getSubscriptionStatus(auth)
    }

    suspend fun subscribeStudyPackage(
        auth: String,
        studyPackageSubscribeBody: StudyPackageSubscribeBody,
    ): Response<ApiResponse<StudyPackageSubscriptionResponse>> {
        // getSubscriptionStatus takes only auth, while this call also posts a
        // StudyPackageSubscribeBody; both replies are wrapped in ApiResponse.
        return apiService.subscribeStudyPackage(auth, studyPackageSubscribeBody)
    }

    suspend fun getStudySections(
        auth: String
    ): Response<ApiResponse<List<StudySection>>> {
        return apiService.getStudySections(auth)
    }

    suspend fun getStudyCategories(
        auth: String,
        sectionId: String
    ): Response<ApiResponse<StudySection>> {
        // Sections, categories and subcategories are fetched one level at a time: this call takes
        // a sectionId and returns a StudySection, and getStudySubCategories takes a categoryId and
        // returns a StudyCategory.
        return apiService.getStudyCategories(auth, sectionId)
    }

    suspend fun getStudySubCategories(
        auth: String,
        categoryId: String
    ): Response<ApiResponse<StudyCategory>> {
        return apiService.getStudySubCategories(auth, categoryId)
    }


    suspend fun getStudyQuestionsBySubCategory(
        auth: String,
        subcategoryId: String?,
        url: String?,
    ): Response<ApiPaginationResponse<StudyQuestionBySubcategory>> {
        // Follows the same url precedence as the other paged calls, but the url branch uses a
        // separate ApiService method, getStudyQuestionsBySubCategoryUrl, with its arguments passed
        // by position.
        return if (url.isNullOrBlank()) {
            apiService.getStudyQuestionsBySubCategory(
                auth = auth,
                subCategoryId = subcategoryId.toString(),
            )
        } else {
            apiService.getStudyQuestionsBySubCategoryUrl(
                auth,
                url
            )
        }
    }
}
