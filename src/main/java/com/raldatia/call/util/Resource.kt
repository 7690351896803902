package com.raldatia.call.util

/**
 * Result of a request as the repositories and view models hand it on: code is the HTTP status
 * (999 when no response came), data the parsed body and message the error text.
 */
sealed class Resource<T>(
    open val code: Int? = null,
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(override val code: Int, data: T, message: String? = null) :
        Resource<T>(code, data, message)

    class Error<T>(override val code: Int, message: String, data: T? = null) :
        Resource<T>(code, data, message)

    class Loading<T>(data: T? = null) : Resource<T>(data = data)
}
