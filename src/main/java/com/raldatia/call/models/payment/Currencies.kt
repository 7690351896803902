/*
 * Wraps a list of Currency values, which keeps their order and any duplicates.
 */
package com.raldatia.call.models.payment

data class Currencies(
	val currencies: List<Currency>
)
