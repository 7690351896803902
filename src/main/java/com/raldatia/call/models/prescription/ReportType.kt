/*
 * Tells the two report kinds apart; PATIENT and EXPERT are its only values.
 */
package com.raldatia.call.models.prescription

enum class ReportType {
    PATIENT,
    EXPERT
}
