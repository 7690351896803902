package com.raldatia.call.models.notification

/**
 * One notification. type is "question", "profile" or "prescription" and decides where a tap
 * leads; seen is "1" once read.
 */
data class UserDataNotification(
    val notification_id: Int,
    val title: String,
    val subtitle: String?,
    val created_at: String,
    val seen: String,
    val type: String,
    val user_id: String,
    val url: String,
    val link: String?
)
