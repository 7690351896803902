/*
 * Mutable fields with defaults ("0", 0F, "") let callers build the body empty, then fill it.
 */
package com.raldatia.call.models.profile

data class ProfileReviewBody(
    var user_id: String = "0",
    var rating: Float = 0F,
    var review: String? = ""
)
