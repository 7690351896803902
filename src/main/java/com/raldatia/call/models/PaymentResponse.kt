/*
 * Wraps a single Data record together with a msg string.
 */
package com.raldatia.call.models

data class PaymentResponse(
    val `data`: Data,
    val msg: String
)
