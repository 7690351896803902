/*
 * Holds a user's account record as mutable, Serializable fields. Every field defaults to null
 * except chat_permit and cpd, which are non-null Ints defaulting to zero, so a User can be built
 * with no arguments.
 */
package com.raldatia.call.models.user

import java.io.Serializable

data class User(
    var user_id: Long? = null,
    var username: String? = null,
    var full_name: String? = null,
    var email: String? = null,
    var password: String? = null,
    var dp_300: String? = null,
    var dp_62: String? = null,
    var token: String? = null,
    var chat_permit: Int = 0,
    var points: String? = null,
    var balance: String? = null,
    var firebase_token: String? = null,
    var cpd: Int = 0,
    var data: String? = null
) : Serializable
