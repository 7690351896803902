/*
 * Wraps the one msg text returned after updating social links.
 */
package com.raldatia.call.models.profile

data class SocialLinksUpdateResponse(
    val msg: String
)
