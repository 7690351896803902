/*
 * Carries one nullable validity flag, which is null when built without arguments.
 */
package com.raldatia.call.models.profile

data class AuthToken(
        var token_is_valid: Boolean?= null
)
