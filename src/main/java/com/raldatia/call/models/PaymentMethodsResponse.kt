/*
 * Wraps the list of Data records under payment_methods.
 */
package com.raldatia.call.models

data class PaymentMethodsResponse(
    val payment_methods: List<Data>
)
