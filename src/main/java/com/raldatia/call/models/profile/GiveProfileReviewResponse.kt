/*
 * Holds a response message, nullable and defaulting to empty, and a required review_id.
 */
package com.raldatia.call.models.profile

data class GiveProfileReviewResponse(
        val msg: String? = "",
        val review_id: String
)
