/*
 * Wraps a list of call history records with a permitted flag.
 */
package com.raldatia.call.models.call

data class CallHistoryDetailsResponse(
    val histories: List<CallHistoryDetailsOld>,
    val permitted: Boolean
)
