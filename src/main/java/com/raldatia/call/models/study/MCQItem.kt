/*
 * Question holding its options, optional description, selection flag and categories.
 */
package com.raldatia.call.models.study

data class MCQItem(
        val id: String,
        val title: String,
        val answers: List<MCQOptionItem>,
        val description: String?,
        var isSelected: Boolean?,
        val categories: List<MCQCategoriesListItem>
)
