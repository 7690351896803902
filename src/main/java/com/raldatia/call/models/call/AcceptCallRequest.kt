/*
 * Holds caller, callee and patient ids in mutable fields, with caller and callee names that stay
 * null unless given.
 */
package com.raldatia.call.models.call

data class AcceptCallRequest(
    var caller_id: Long,
    var callee_id: Long,
    var caller: String? = null,
    var callee: String? = null,
    var patient_id: Long
) {
    override fun toString(): String {
        return "Call [CallerId: $caller_id, CalleeId: $callee_id, Caller: $caller, Callee: $callee , patientId: $patient_id]"
    }
}
