/*
 * Holds one question and its answer, tied to a generic, with string timestamps.
 */
package com.raldatia.call.models.modicine

data class GenericQa(
    val answer: String,
    val created_at: String,
    val generic: String,
    val generic_id: String,
    val id: Int,
    val question: String,
    val updated_at: String
)
