/*
 * Groups Chamber objects into one value behind a read-only chambers list.
 */
package com.raldatia.call.models.chamber

data class ChamberList(
    val chambers: List<Chamber>,
)
