/*
 * Reply body of the chat push request, carrying one message string.
 */
package com.raldatia.call.models.notification

data class ChatPushNotificationResponse(
    val msg: String
)
