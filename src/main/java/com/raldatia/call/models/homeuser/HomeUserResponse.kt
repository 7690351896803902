/*
 * Wraps a users list of HomeUser records in one object.
 */
package com.raldatia.call.models.homeuser

data class HomeUserResponse(
    val users: List<HomeUser>
)
