/*
 * Mutable pair of optional social link strings; either may be null.
 */
package com.raldatia.call.models.profile

data class SocialLinks(
    var fb: String?,
    var linked_in: String?
)
