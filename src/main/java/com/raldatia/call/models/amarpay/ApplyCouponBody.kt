/*
 * Coupon request with a code and amount; both default and stay mutable.
 */
package com.raldatia.call.models.amarpay

data class ApplyCouponBody(
    var coupon: String = "",
    var amount: Double = 0.0
)
