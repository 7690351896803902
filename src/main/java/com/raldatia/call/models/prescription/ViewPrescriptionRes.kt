/*
 * Holds the list of Med entries for a viewed prescription.
 */
package com.raldatia.call.models.prescription

data class ViewPrescriptionRes(val meds: List<Med>)
