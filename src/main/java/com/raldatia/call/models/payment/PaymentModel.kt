/*
 * Holds a payment method id, an account number and its confirmation, unchecked here.
 */
package com.raldatia.call.models.payment

data class PaymentModel(
	val payment_method_id: String,
	val account_number: String,
	val account_number_confirmation: String
)
