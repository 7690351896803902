/*
 * One page of items, page link strings, and untyped extra data; data nullable.
 */
package com.raldatia.call.models.common.pagination

data class ApiPaginationResponse<T>(
    val data : List<T>?,
    val links : ApiPaginationResponseLinks,
    val extraData:Any?
)
