/*
 * Forwards the app's question-and-answer, profile, follow, payment, gift, comment and report
 * requests to the injected ApiService, one suspend method per endpoint. Each method hands back the
 * Retrofit Response exactly as ApiService returns it, so callers check the status code and body
 * themselves. Nothing is cached or shared between calls. Most methods take an auth string and pass
 * it through unchanged. A few reorder their arguments or choose between two ApiService overloads,
 * and these are noted where they occur.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.EditSubmit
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
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.followers.FollowModel
import com.raldatia.call.models.followers.FollowResponse
import com.raldatia.call.models.followers.ShowTotalFollwerResponse
import com.raldatia.call.models.gift.Gift
import com.raldatia.call.models.gift.GiveGiftResponse
import com.raldatia.call.models.homeuser.HomeUserResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.ProfileTimeline
import com.raldatia.call.models.prosnoProbaho.ProsnoProbahoResponse
import com.raldatia.call.models.ques.QuesResponse
import com.raldatia.call.models.ques.QuestionCommentBody
import com.raldatia.call.models.ques.QuestionCommentResponse
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponse
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswer
import com.raldatia.call.models.report_question_answer.ReportQuestionAnswerCategories
import com.raldatia.call.models.saveQuestionn.SaveQuesResponse
import com.raldatia.call.models.search.SearchResponse
import com.raldatia.call.models.singleQues.QuestionBookmarkedResponse
import com.raldatia.call.models.singleQues.QuestionVotedResponse
import com.raldatia.call.models.singleQues.SingleQuesResponse
import com.raldatia.call.models.topic.TopicRelatedQuestionResponse
import com.raldatia.call.models.user.UserSignUpModel

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Headers

class QuesShowRepository @Inject constructor(private val apiService: ApiService) {
    //questions show

    suspend fun getQuesShow(auth: String, number: Int) : Response<QuesResponse> {
        // getQuesShow and getBlogQues take the same (auth, Int) arguments and return the same
        // QuesResponse type, but they reach different ApiService calls (getQuesShow vs getBlog).
        return apiService.getQuesShow(auth, number)
    }

    @Headers("Content-Type: application/json")
    suspend fun getProfileShow(auth: String, number: String) : Response<ProfileResponse> {
        return apiService.getProfileShow(auth, number)
    }

    /**
     * Takes no auth string, and paging depends entirely on the caller's pageNo, which is not
     * bounds-checked here.
     */
    suspend fun getProfileTimeline(userId: String, pageNo: Int) : Response<ProfileTimeline> {
        return apiService.getProfileTimeline(userId, pageNo)
    }

    /**
     * This call and getRelatedQues take only a question id and send no auth; getRelatedQues maps
     * to ApiService.getQuesRelatedIDShow.
     */
    suspend fun getQuesIDShow(quesID: String) : Response<AnswerResponse> {
        return apiService.getQuesIDShow(quesID)
    }

    suspend fun getRelatedQues(quesID: String) : Response<RelatedQuesResponse> {
        return apiService.getQuesRelatedIDShow(quesID)
    }

    /**
     * auth has a default value, so callers may omit it; the default is forwarded unchanged like
     * any other value.
     */
    suspend fun getSingleQuesShow(quesID: String, auth:String="") : Response<SingleQuesResponse> {
        return apiService.getSingleQues(quesID, auth)
    }

    //saveQuestion
    suspend fun saveQuestion(title: RequestBody, description: RequestBody, not_for_ans: Int, anonymous: Int, feature_image: MultipartBody.Part?, auth: String) : Response<SaveQuesResponse> {
        // feature_image is nullable, so a question can be saved without an image part. title and
        // description arrive as prebuilt RequestBody parts, while not_for_ans and anonymous are
        // plain Int values passed as given.
        return apiService.saveQuestion(title, description, not_for_ans, anonymous, feature_image, auth)
    }

    /**
     * The payload type is Any, so an update gives callers no typed data beyond the ApiResponse
     * wrapper.
     */
    suspend fun updateQuestion(quesID: String, title: RequestBody, description: RequestBody, not_for_ans: Int, anonymous: Int, feature_image: MultipartBody.Part?, auth: String) : Response<ApiResponse<Any>> {
        // Uses the same argument list as saveQuestion with quesID placed first, and forwards them
        // in that same order.
        return apiService.updateQuestion(quesID, title, description, not_for_ans, anonymous, feature_image, auth)
    }

    //searchItems
    suspend fun getSearchItem(title: String) : Response<SearchResponse> {
        // title is the only input and no auth is sent, unlike getQuesSearch, which requires auth
        // and returns a plain List<SearchQuestion>.
        return apiService.getSearchShow(title)
    }

    suspend fun saveAnswers(qid: String, answerSubmit: AnswerSubmit, auth:String) : Response<SaveAnswerResponse> {
        // saveAnswers and editAnswers both key on qid and both return SaveAnswerResponse; they
        // differ only in body type (AnswerSubmit vs EditSubmit) and in the ApiService call they
        // reach.
        return apiService.saveAnswer(qid, answerSubmit, auth)
    }

    suspend fun editAnswers(qid: String, editSubmit: EditSubmit, auth: String) : Response<SaveAnswerResponse> {
        return apiService.editAnswer(qid, editSubmit, auth)
    }

    suspend fun getAnswerById(answerId: String, auth:String) : Response<List<GetAnswerDetailsResponse>> {
        // The body is typed as a List, so a lookup by one answerId can still yield zero or several
        // entries.
        return apiService.getAnswer(answerId, auth)
    }

    suspend fun voteAnswer(answerId:String, auth:String) :Response<VoteAnswerResponse>{
        // The argument order is swapped here: the repository takes (answerId, auth), but
        // ApiService.voteAnswer receives (auth, answerId). voteQuestion and bookmarkQuestion swap
        // their arguments the same way.
        return apiService.voteAnswer(auth,answerId)
    }

     suspend fun signupUser(userSignUpModel: UserSignUpModel):Response<Unit>{
        // Sends no auth and expects no body (Response<Unit>), so the outcome can only be read from
        // the status code.
        return apiService.createUserSignup(userSignUpModel)
    }

    //blog
    suspend fun getBlogQues(auth: String, number: Int) : Response<QuesResponse> {
        return apiService.getBlog(auth, number)
    }

    //prosno Probaho
    suspend fun geAllAnsQues(auth: String, ansID: Int) : Response<ProsnoProbahoResponse> {
        // geAllAnsQues and geALLunAnsues both return ProsnoProbahoResponse and differ only in the
        // ApiService call; the Int id is forwarded as given.
        return apiService.getALLAnswer(auth, ansID)
    }

    suspend fun geALLunAnsues(auth: String, unansID: Int) : Response<ProsnoProbahoResponse> {
        return apiService.getALLUnanswer(auth, unansID)
    }

    suspend fun gettotalFollower(auth: String,followModel: FollowModel) : Response<ShowTotalFollwerResponse> {
        // The FollowModel object is sent as the request body alongside auth, and the total comes
        // back in ShowTotalFollwerResponse.
        return apiService.totalFollower(auth,followModel)
    }

    suspend fun followActive(
        auth: String,
        following_id: String
    ): Response<ApiResponse<FollowResponse>> {
        // following_id goes to ApiService.followUser, and the reply is wrapped in
        // ApiResponse<FollowResponse>, the same shape followTopic returns.
        return apiService.followUser(auth,following_id)
    }

    suspend fun amarpayRepo(
        auth: String,
        amarPayModel: AmarPayModel
    ): Response<PaymentUrlResponse> {
        // Returns a bare PaymentUrlResponse that is not wrapped in ApiResponse;
        // StudyRepository.amarPayRepo makes the identical call.
        return apiService.amarPay(auth, amarPayModel)
    }

    suspend fun applyCoupon(auth: String, applyCouponBody: ApplyCouponBody): Response<ApiResponse<ApplyCouponResponse>> {
        // Makes the same ApiService.applyCoupon call as StudyRepository.applyCoupon.
        return apiService.applyCoupon(auth, applyCouponBody)
    }

    suspend fun getTopicRelatedQuestions(
        auth: String,
        topicId: Int?,
        url: String?,
        type: String
    ): Response<ApiPaginationResponse<TopicRelatedQuestionResponse>> {
        // topicId takes precedence: any non-null topicId selects the topic query together with
        // type, even when url is also set. Only a null topicId falls back to the url overload.
        return if (topicId != null) {
            apiService.getTopicRelatedQuestions(
                auth = auth,
                topic = topicId,
                type = type
            )
        } else {
            // The named arguments select the url-based ApiService overload, and type is not sent
            // on this path.
            apiService.getTopicRelatedQuestions(
                auth = auth,
                url = url.toString()
            )
        }
    }

    suspend fun followTopic(
        auth: String,
        topicId: Int,
    ): Response<ApiResponse<FollowResponse>> {
        // Here topicId is a non-null Int, unlike the nullable topicId in getTopicRelatedQuestions.
        return apiService.followTopic(auth, topicId)
    }

    suspend fun getHomeUser(): Response<HomeUserResponse> {
        // Takes no arguments and no auth, so every caller issues the identical request.
        return apiService.getHomeUser()
    }

    suspend fun getQuesSearch(
        auth: String,
        title: String,
    ): Response<List<SearchQuestion>> {
        return apiService.getSearchQuestion(auth, title)
    }

     suspend fun voteQuestion(quesID:String, auth:String) :Response<QuestionVotedResponse>{
        return apiService.voteQuestion(auth,quesID)
    }

     suspend fun bookmarkQuestion(
        quesID: String,
        auth: String
    ): Response<QuestionBookmarkedResponse> {
        // Like voteQuestion, this passes auth first to ApiService although the repository receives
        // quesID first.
        return apiService.bookmarkQuestion(auth, quesID)
    }
    suspend fun giveGift(auth:String,gift: Gift):Response<GiveGiftResponse>{
        // The Gift body and auth pass through unchanged, and the outcome comes back in
        // GiveGiftResponse.
        return apiService.giveGift(auth, gift)
    }

    suspend fun addAnswerComment(
        auth: String,
        answerId: String,
        comment: String
    ): Response<ApiResponse<AnswerCommentResponse>> {
        // The comment is sent as a bare String, whereas updateAnswerComment wraps its text in
        // UpdateAnswerComment and the question-comment calls use QuestionCommentBody for both add
        // and update.
        return apiService.addAnswerComment(auth, answerId, comment)
    }

    suspend fun updateAnswerComment(
        auth: String,
        commentId: String,
        updateAnswerComment: UpdateAnswerComment
    ): Response<ApiResponse<AnswerCommentResponse>> {
        return apiService.updateAnswerComment(auth, commentId, updateAnswerComment)
    }

    suspend fun deleteAnswerComment(
        auth: String,
        commentId: String
    ): Response<ApiResponse<AnswerCommentResponse>> {
        // Add, update and delete for answer comments all return
        // ApiResponse<AnswerCommentResponse>. Update and delete key on commentId, while add keys
        // on answerId.
        return apiService.deleteAnswerComment(auth, commentId)
    }

    suspend fun getQuestionAnswerReportCategories(
        auth: String
    ): Response<ApiResponse<ReportQuestionAnswerCategories>> {
        // The categories come back wrapped in ApiResponse; reportQuestionAnswer then sends a
        // ReportQuestionAnswer body, and its reply payload is typed only as Any.
        return apiService.getQuestionAnswerReportCategories(auth)
    }

    suspend fun reportQuestionAnswer(
        auth: String,
        reportQuestionAnswer: ReportQuestionAnswer
    ): Response<ApiResponse<Any>> {
        return apiService.reportQuestionAnswer(auth, reportQuestionAnswer)
    }

    suspend fun addQuestionComment(
        auth: String,
        questionId: String,
        questionCommentBody: QuestionCommentBody
    ): Response<ApiResponse<QuestionCommentResponse>> {
        // Add keys on questionId and update keys on commentId, and both reuse QuestionCommentBody
        // as the request body.
        return apiService.addQuestionComment(auth, questionId, questionCommentBody)
    }

    suspend fun updateQuestionComment(
        auth: String,
        commentId: String,
        questionCommentBody: QuestionCommentBody
    ): Response<ApiResponse<QuestionCommentResponse>> {
        return apiService.updateQuestionComment(auth, commentId, questionCommentBody)
    }

    suspend fun deleteQuestionComment(auth: String, commentId: String): Response<ApiResponse<Any>> {
        // Unlike deleteAnswerComment, the payload type here is Any, so only the ApiResponse
        // wrapper is typed.
        return apiService.deleteQuestionComment(auth, commentId)
    }
}
