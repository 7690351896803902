/*
 * Holds a text message alongside a boolean status flag as immutable values.
 */
package com.raldatia.call.models.patient

data class CreatePateintResponse(
	val msg: String,
	val status: Boolean
)
