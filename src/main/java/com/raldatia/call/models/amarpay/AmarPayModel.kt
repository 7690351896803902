/*
 * Pairs a payment amount, kept as text, with a payment gateway name.
 */
package com.raldatia.call.models.amarpay

data class AmarPayModel(
    val amount: String,
    val payment_gateway: String
)
