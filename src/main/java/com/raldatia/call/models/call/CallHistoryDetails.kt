/*
 * Holds one page of call records with paging counts; every field defaults to null.
 */
package com.raldatia.call.models.call

data class CallHistoryDetails(
    val call_list: List<CallHistoryDetailsItem>? = null,
    val current_page: Int? = null,
    val message: String? = null,
    val pages: Int? = null,
    val total: Int? = null
)
