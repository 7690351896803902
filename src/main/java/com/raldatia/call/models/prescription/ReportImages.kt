/*
 * Holds one stored image record, linked to a call by call_id.
 */
package com.raldatia.call.models.prescription

data class ReportImages(val id: Long, val image: String, val call_id: Long, val created_at: String)
