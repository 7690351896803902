/*
 * Describes who wrote a review: dp_62, a numeric user_id and a nullable user_name.
 */
package com.raldatia.call.models.profile

data class ReviewFrom(
    val dp_62: String,
    val user_id: Int,
    val user_name: String?
)
