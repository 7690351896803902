/*
 * Pairs an Int is_following value with a follower count held as Long.
 */
package com.raldatia.call.models.followers

data class FollowResponse(
    val is_following: Int,
    val followers_count: Long
)
