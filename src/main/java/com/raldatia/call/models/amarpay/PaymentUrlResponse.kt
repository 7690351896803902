/*
 * Wraps a status flag and message around the returned payment URLs.
 */
package com.raldatia.call.models.amarpay

data class PaymentUrlResponse(
    val status: Boolean,
    val message: String,
    val data: PaymentUrl
)
