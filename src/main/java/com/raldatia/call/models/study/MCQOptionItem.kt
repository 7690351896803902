/*
 * Answer option of a question; isSelected defaults to false.
 */
package com.raldatia.call.models.study

data class MCQOptionItem(
    val id: String,
    val answer: String,
    val is_correct: Boolean?,
    var isSelected: Boolean? = false
)
