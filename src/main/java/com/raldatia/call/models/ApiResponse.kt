/*
 * Generic reply wrapper: a status flag with optional data and message.
 */
package com.raldatia.call.models

data class ApiResponse<out T>(
    val status: Boolean = false,
    val data: T? = null,
    val message: String? = null,
)
