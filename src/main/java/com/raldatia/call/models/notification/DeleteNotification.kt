package com.raldatia.call.models.notification

/**
 * Reply of the notification seen, read, refresh and delete calls.
 */
data class DeleteNotification(
    val msg: String
)
