/*
 * A mutable record reporting one user under a numeric category id, with free-text description.
 */
package com.raldatia.call.models.report_block

data class ProfileReport(
    var report_category_id: Long,
    var user_id: String,
    var description:String
)
