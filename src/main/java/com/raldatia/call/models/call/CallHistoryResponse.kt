/*
 * Wraps a list of call history items with a message and page and total counts; each field defaults
 * to null when absent.
 */
package com.raldatia.call.models.call

data class CallHistoryResponse (
    val call_list: List<CallHistoryItem>? = null,
    val message: String? = null,
    val pages: Int? = null,
    val total: Int? = null
)
