/*
 * Holds a list of ServiceTitle entries as one data object.
 */
package com.raldatia.call.models.profile

data class ServiceTitles(
    val services: List<ServiceTitle>
)
