/*
 * First, last, previous and next page link strings, each possibly null.
 */
package com.raldatia.call.models.common.pagination

data class ApiPaginationResponseLinks(
    val first : String?,
    val last : String?,
    val prev : String?,
    val next : String?
)
