/*
 * A plain ArrayList of ReportProfileCategoriesItem under its own type name, with no added members.
 */
package com.raldatia.call.models.report_block

class ReportProfileCategories : ArrayList<ReportProfileCategoriesItem>()
