/*
 * Holds a message string plus dp and dp_300; all three fields are non-null.
 */
package com.raldatia.call.models.profile

data class ImageChangeResponse(
    val msg: String,
    val dp: String,
    val dp_300: String,
)
