/*
 * Describes one currency by string id, name, code and symbol, compared structurally.
 */
package com.raldatia.call.models.payment

data class Currency(
	val id: String,
	val name: String,
	val code: String,
	val symbol: String
)
