/*
 * Pairs one Data payload with a msg string and a boolean status flag.
 */
package com.raldatia.call.models.prescription.sidebar

data class SideBarResponse(
    val `data`: Data,
    val msg: String,
    val status: Boolean
)
