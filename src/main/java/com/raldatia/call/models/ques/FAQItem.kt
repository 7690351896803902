package com.raldatia.call.models.ques

/**
 * One FAQ entry: its title and its answer.
 */
data class FAQItem(
    val title: String?,
    val answer: String?
)
