/*
 * Carries the required status and message strings returned after a password reset.
 */
package com.raldatia.call.models.user

data class ResetPasswordResponse(
    var status: String,
    var msg: String,
)
