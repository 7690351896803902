/*
 * An immutable report category with a numeric id, a title and an optional description.
 */
package com.raldatia.call.models.report_block

data class ReportProfileCategoriesItem(
    val id: Long,
    val title: String,
    val description: String?
)
