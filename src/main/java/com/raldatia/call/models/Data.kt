/*
 * Payment account record shared by PaymentResponse and PaymentMethodsResponse.
 */
package com.raldatia.call.models

data class Data(
    val account_number: String,
    val created_at: String,
    val payment_info_id: Int,
    val payment_method_id: String,
    val updated_at: String,
    val user_id: String
)
