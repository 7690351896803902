/*
 * Carries a status flag and message, along with the image id and image.
 */
package com.raldatia.call.models.prescription

data class ReportResponse(val status: Boolean, val image_id: Int, val message: String, val image: String)
