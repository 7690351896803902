/*
 * Holds an amount plus an optional discounted amount that callers must null-check.
 */
package com.raldatia.call.models.amarpay

data class ApplyCouponResponse(
    val amount: Double,
    val discounted_amount: Double?
)
