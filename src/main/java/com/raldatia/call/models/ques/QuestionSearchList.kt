/*
 * Groups SearchQuestion results into one list, held in the field users.
 */
package com.raldatia.call.models.ques

data class QuestionSearchList(
    val users: List<SearchQuestion>
)
