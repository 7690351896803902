/*
 * Wraps one profile identifier, held as a string, in an immutable value.
 */
package com.raldatia.call.models.followers

data class FollowModel(
    val profile_id: String
)
