/*
 * Wraps a list of UserDataNotification entries; the list itself may be null.
 */
package com.raldatia.call.models.notification

data class UserNotification(
    val data: List<UserDataNotification>?
)
