/*
 * Exposes conversation and messaging repository calls to the UI as LiveData. Each public method
 * launches a coroutine in viewModelScope, awaits one repository call and writes the outcome to its
 * own LiveData field on the main thread, so observers receive results asynchronously. Two styles
 * coexist: some methods publish the raw Retrofit Response and leave thrown exceptions to
 * networkFailureHandler, while others wrap the outcome in Resource.Success or Resource.Error and
 * catch exceptions themselves. When the same method is called again before an earlier call
 * finishes, the field ends up holding whichever result completes last.
 */
package com.raldatia.call.viewModel.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.conversation.Conversation
import com.raldatia.call.models.conversation.ConversationResponse
import com.raldatia.call.models.conversation.MessageListItem
import com.raldatia.call.models.message.ChatPermitStatus
import com.raldatia.call.models.message.ConversationListItem
import com.raldatia.call.models.message.DeleteConversationList
import com.raldatia.call.models.message.MessageBody
import com.raldatia.call.models.message.MessageResponse
import com.raldatia.call.models.notification.ChatPushNotification
import com.raldatia.call.models.notification.ChatPushNotificationResponse
import com.raldatia.call.repository.ConversationRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.HelperUtils.networkFailureHandler
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class ConversationViewModel
@Inject
constructor(private val repository: ConversationRepository) : ViewModel() {

    // The runtime class's simple name, passed as the tag for error handling and Crashlytics
    // reports.
    private val TAG = javaClass.simpleName

    val response = MutableLiveData<Response<ConversationResponse>>()
    val conversationResponse = MutableLiveData<Response<List<MessageListItem>>>()
    var messageResponse = MutableLiveData<Response<MessageResponse>>()
    val pushResponse = MutableLiveData<Response<ChatPushNotificationResponse>>()
    val messageListResponse = MutableLiveData<Response<List<ConversationListItem>>>()
    val conversationDeleteResponse = MutableLiveData<Response<DeleteConversationList>>()
    val responseUserChatStatus = MutableLiveData<Resource<ApiResponse<ChatPermitStatus>>>()

    // A private mutable field with a read-only getter, so only this class can publish paginated
    // conversation results.
    private val _responseConversations = MutableLiveData<Resource<ApiPaginationResponse<ConversationListItem>>>()
    val responseConversations: LiveData<Resource<ApiPaginationResponse<ConversationListItem>>>
        get() = _responseConversations

    private val _responseUserWiseMessages = MutableLiveData<Resource<ApiPaginationResponse<MessageListItem>>>()

    val responseUserWiseMessages: LiveData<Resource<ApiPaginationResponse<MessageListItem>>>
        get() = _responseUserWiseMessages

    fun create(auth: String, conversation: Conversation) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.createConversation(auth, conversation)
        // The local val shadows the property of the same name, so the qualified this is needed to
        // write to the LiveData field.
        this@ConversationViewModel.response.value = response
    }

    fun getConversationsMessages(auth: String, id: String) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.getUserConversation(auth, id)
        this@ConversationViewModel.conversationResponse.value = response
    }

    fun getUserWiseMessages(auth: String, dynamicParameter: String, dynamicParameterType: String) = viewModelScope.launch {
        val fsName = "getUserWiseMessages"
        try {
            val response = repository.getUserWiseMessages(auth, dynamicParameter, dynamicParameterType)
            val code = response.code()
            // Success needs both a 2xx status and a non-null body. A 2xx reply with no body falls
            // to the else branch, where Retrofit's errorBody() is null, so the !! throws and the
            // catch publishes code 999.
            if (response.isSuccessful && response.body() != null) {
                _responseUserWiseMessages.value = Resource.Success(code, response.body()!!)
            } else {
                // The error text is taken from the "message" field of the error body by
                // HelperUtils.handleApiError.
                _responseUserWiseMessages.value = Resource.Error(code, HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, fsName))
            }
        } catch (e: Exception) {
            // Code 999 marks failures that never produced an HTTP status, which keeps them apart
            // from server codes in Resource.Error.
            _responseUserWiseMessages.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, fsName)
        }
    }

    fun sendMessage(auth: String, body: MessageBody) = viewModelScope.launch(networkFailureHandler) {
        // Each call replaces the LiveData instance. A caller must therefore observe the current
        // messageResponse after calling this method, because observers of an earlier instance do
        // not see this call's result.
        messageResponse = MutableLiveData()
        val response = repository.sendMessage(auth, body)
        messageResponse.value = response
    }

    fun sendPush(auth: String, body: ChatPushNotification) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.sendPushNotification(auth, body)
        pushResponse.value = response
    }

    fun getMessagesList(auth: String) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.getUserMessage(auth)
        messageListResponse.value = response
    }

    // The optional url is forwarded to the repository unchanged, including null when omitted.
    fun getConversations(auth: String, url: String?=null) = viewModelScope.launch {
        val fsName = "getConversations"
        try {
            val response = repository.getConversations(auth, url)
            val code = response.code()
            if (response.isSuccessful && response.body() != null) {
                // A fresh Resource replaces the previous page rather than merging with it, so any
                // accumulation of pages is left to the observer.
                _responseConversations.value = Resource.Success(code, response.body()!!)
            } else {
                _responseConversations.value = Resource.Error(code, HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, fsName))
            }
        } catch (e: Exception) {
            _responseConversations.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, fsName)
        }
    }

    fun deleteConversationList(auth: String, id: Long) = viewModelScope.launch(networkFailureHandler) {
        val response = repository.getDeleteConversation(auth, id)
        conversationDeleteResponse.value = response
    }

    // Unlike the Response-based methods, this one catches its own exceptions instead of relying on
    // networkFailureHandler, so a failure still reaches observers as Resource.Error.
    fun changeUserChatStatus(auth: String, status: Boolean) = viewModelScope.launch {
        val fsName = "changeUserChatStatus"
        try {
            val response = repository.changeUserChatStatus(auth, status)
            val code = response.code()
            if (response.isSuccessful && response.body() != null) {
                responseUserChatStatus.value = Resource.Success(code, response.body()!!)
            } else {
                responseUserChatStatus.value = Resource.Error(code, HelperUtils.handleApiError(response.errorBody()!!, "message", "ConversationViewModel", "changeUserChatStatus"))
            }

        } catch (ex: Exception) {
            responseUserChatStatus.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, fsName)
        }
    }
}
