/*
 * Reply body with one message text, msg, which may be null.
 */
package com.raldatia.call.models.course

data class PurchaseCourseResponse(
    val msg: String?
)
