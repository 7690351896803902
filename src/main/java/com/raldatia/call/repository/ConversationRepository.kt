/*
 * Routes chat work to the injected ApiService: creating rooms, loading conversations and messages,
 * sending messages and their push notifications, deleting conversations and toggling chat
 * permission. Each method is a suspend call that returns the Retrofit Response unchanged. The two
 * paged reads choose between two endpoints: a first request built from an id, or an explicit
 * address supplied by the caller.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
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
import javax.inject.Inject
import retrofit2.Response

class ConversationRepository @Inject constructor(private val apiService: ApiService) {
    //Create a conversation/chat room
    suspend fun createConversation(
        auth: String,
        conversation: Conversation
    ): Response<ConversationResponse> {
        return apiService.createConversation(
            auth, conversation
        )
    }

    suspend fun getUserConversation(auth: String, id: String): Response<List<MessageListItem>> {
        return apiService.getUserConversation(auth, id)
    }

    /**
     * dynamicParameterType is compared case-insensitively with "conversation_id". For example,
     * ("42", "CONVERSATION_ID") calls getUserWiseMessages with "42". Any other type, including a
     * blank one, sends dynamicParameter to getUserWiseMessagesByUrl as an address.
     */
    suspend fun getUserWiseMessages(
        auth: String,
        dynamicParameter: String,
        dynamicParameterType: String
    ): Response<ApiPaginationResponse<MessageListItem>> {
        return if (dynamicParameterType.equals("conversation_id", true)) {
            apiService.getUserWiseMessages(
                auth, dynamicParameter
            )
        } else {
            apiService.getUserWiseMessagesByUrl(auth, dynamicParameter)
        }
    }

    /**
     * This forwards to the ApiService method named sandMessage.
     */
    suspend fun sendMessage(auth: String, body: MessageBody): Response<MessageResponse> {
        return apiService.sandMessage(
            auth, body
        )
    }

    /**
     * This is a separate request from sendMessage, so a message can be stored without a push being
     * sent if only one of the two is called.
     */
    suspend fun sendPushNotification(
        auth: String,
        body: ChatPushNotification
    ): Response<ChatPushNotificationResponse> {
        return apiService.sendMessagePush(
            auth, body
        )
    }

    suspend fun getUserMessage(auth: String): Response<List<ConversationListItem>> {
        return apiService.getMessageList(auth)
    }

    /**
     * A null or blank url requests the default list. Any other value is passed to the two-argument
     * overload, which receives the url as given.
     */
    suspend fun getConversations(
        auth: String, url: String? = null
    ): Response<ApiPaginationResponse<ConversationListItem>> {
        return if (url.isNullOrBlank()) {
            apiService.getConversations(auth)
        } else {
            apiService.getConversations(auth, url)
        }
    }

    /**
     * Despite the get prefix, this calls deleteConversations with the conversation id.
     */
    suspend fun getDeleteConversation(
        auth: String,
        id: Long
    ): Response<DeleteConversationList> {
        return apiService.deleteConversations(auth, id)
    }

    /**
     * The result is wrapped in ApiResponse, carrying the ChatPermitStatus the server reports.
     */
    suspend fun changeUserChatStatus(
        auth: String,
        status: Boolean
    ): Response<ApiResponse<ChatPermitStatus>> {
        return apiService.changeUserChatStatus(auth, status)
    }

}
