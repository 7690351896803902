/*
 * Immutable callback request record linking caller, callee and patient; unlike its neighbours it
 * is not Parcelable.
 */
package com.raldatia.call.models.call

data class CallBackRequest(
    val id: Int,
    val caller_id: String,
    val caller_name: String,
    val callee_id: String,
    val callee_name: String,
    val patient_id: String,
    val created_at: String,
    val patient_name: String,
    val patient_image: String
)
