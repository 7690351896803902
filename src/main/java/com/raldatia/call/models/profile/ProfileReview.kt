/*
 * Holds one review, with its rating as a string, optional text and reviewer details.
 */
package com.raldatia.call.models.profile

data class ProfileReview(
    val date: String,
    val id: Int,
    val rating: String,
    val review: String?,
    val review_from: ReviewFrom,
    val user_id: Int
)
