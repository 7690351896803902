/*
 * Holds an old and a current token string, both mutable and nullable, defaulting to null.
 */
package com.raldatia.call.models.profile

data class FirebaseToken(
    var firebase_old_token: String? = null,
    var firebase_token: String? = null
)
