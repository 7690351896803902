/*
 * Wraps a list of answer id strings in one object.
 */
package com.raldatia.call.models.study

data class ExamMCQSelectedOptionIdList(val answer_ids: List<String>)
