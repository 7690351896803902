/*
 * Mutable call record in which only the caller and callee ids are required, with all other fields
 * defaulting to null.
 */
package com.raldatia.call.models.profile

data class TwilioCallData(
    var caller_id: Long,
    var callee_id: Long,
    var caller: String? = null,
    var callee: String? = null,
    var room_name: String? = null,
    var dp_300: String? = null,
    var message: String? = null,
    var token: String? = null,
    var data: String? = null,
    var detail: String? = null
)
