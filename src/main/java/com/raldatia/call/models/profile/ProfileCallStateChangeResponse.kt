/*
 * Wraps the one msg text returned after changing the call state.
 */
package com.raldatia.call.models.profile

data class ProfileCallStateChangeResponse(
    val msg: String
)
