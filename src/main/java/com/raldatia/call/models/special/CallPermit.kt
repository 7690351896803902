/*
 * Plain data class of four strings, one of them user_id, with generated equals and copy.
 */
package com.raldatia.call.models.special

data class CallPermit(
    val cpd: String,
    val cpm: String,
    val state: String,
    val user_id: String
)
