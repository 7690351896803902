/*
 * Paging links for reviews: first and last are always set, while next and prev may be null.
 */
package com.raldatia.call.models.profile

data class ProfileReviewLinks(
    val first: String,
    val last: String,
    val next: String?,
    val prev: String?
)
