/*
 * Wraps a single prescription id, held as a String rather than a number.
 */
package com.raldatia.call.models.prescription

data class ViewPrescriptionModel(val prescription_id: String)
