/*
 * Pairs one list of ProfileReview entries with the ProfileReviewLinks used for paging.
 */
package com.raldatia.call.models.profile

data class ProfileReviewResponse(
    val data: List<ProfileReview>,
    val links: ProfileReviewLinks
)
