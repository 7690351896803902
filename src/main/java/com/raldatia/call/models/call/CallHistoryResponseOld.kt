/*
 * Pairs a non-null list of older history rows with a permitted flag.
 */
package com.raldatia.call.models.call

data class CallHistoryResponseOld(
    val histories: List<CallHistoryOld>,
    val permitted: Boolean
)
