/*
 * Holds sign-in input as mutable, Serializable fields, each nullable and null by default.
 */
package com.raldatia.call.models.user

import java.io.Serializable

data class Login(
    var email: String? = null,
    var password: String? = null,
    var username: String? = null,
    var firebase_token: String? = null,

    ) : Serializable
