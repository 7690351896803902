/*
 * Names a medicine to remove by prescription id and med_id; med_id is a String here, unlike the
 * Int in Data.
 */
package com.raldatia.call.models.prescription

data class DeletePrescriptionModel(

 val prescription_id : String,
 val med_id : String
)
