/*
 * Every field starts at zero or an empty string, and only code inside the class can change
 * patient_id.
 */
package com.raldatia.call.models.prescription.addprescription

class Patient {
    var patient_id = 0
        private set
    val patient_name = ""
    val gender = ""
    val image = ""
    val weight = ""
    val age = ""
    val address = ""
    val mobile = ""
}
