/*
 * Pairs a status flag with the list of Serial records it accompanies.
 */
package com.raldatia.call.models.chamber

data class SerialList(
    val status: Boolean,
    val serials: List<Serial>
)
