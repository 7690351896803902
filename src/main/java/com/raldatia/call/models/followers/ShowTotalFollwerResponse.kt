/*
 * Holds an Int follower total and an Int is_following value, both immutable.
 */
package com.raldatia.call.models.followers

data class ShowTotalFollwerResponse(
    val followers: Int,
    val is_following: Int
)
