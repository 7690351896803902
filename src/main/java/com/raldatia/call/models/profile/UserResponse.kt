/*
 * Java-serializable pairing of a token string with a user value.
 */
package com.raldatia.call.models.profile

import java.io.Serializable

data class UserResponse(
    val token: String,
    val user: user
):Serializable
