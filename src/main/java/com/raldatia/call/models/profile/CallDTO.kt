/*
 * Holds nullable caller, callee and patient fields in a java.io.Serializable value object.
 */
package com.raldatia.call.models.profile

import java.io.Serializable

data class CallDTO(
    val caller_id: Long?,
    val caller_name: String?,
    val callee_id: Long?,
    val callee_name: String?,
    val patient_id: String?,
) : Serializable
