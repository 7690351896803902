/*
 * Mutable notification payload for title, body, sound and click action, all defaulting to null.
 */
package com.raldatia.call.models.profile

data class CallNotificationData(
    var title: String? = null,
    var body: String? = null,
    var sound: String? = null,
    var click_action: String? = null,
)
