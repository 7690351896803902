package com.raldatia.call.models.singleQues

/**
 * A topic tag: label is its name and value its id, both as text.
 */
data class Tag(
    val label: String,
    val value: String
)
