/*
 * Subscription record whose price and dates are all optional strings, not parsed values.
 */
package com.raldatia.call.models.study

data class StudyPackageSubscriptionResponse(
    val id: String,
    val price: String?,
    val created_at: String?,
    val expiry_date: String?
)
