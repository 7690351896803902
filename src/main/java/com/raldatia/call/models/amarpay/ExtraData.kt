/*
 * Wraps a single coupon code, which may be null when none applies.
 */
package com.raldatia.call.models.amarpay

data class ExtraData(
    val coupon: String?
)
