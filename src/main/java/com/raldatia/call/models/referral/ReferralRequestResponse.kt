package com.raldatia.call.models.referral

/**
 * The user's referral code; null until one has been requested.
 */
data class ReferralRequestResponse(
    val code: String?
)
