/*
 * Profile-about fields as mutable strings defaulting to empty, so a no-argument instance can be
 * filled in later.
 */
package com.raldatia.call.models.profile

data class ProfileAboutBody(
    var full_name : String = "",
    var tagline : String = "",
    var user_about : String = "",
    var country_id : String = "",
    var state_id : String = "",
    var city_id : String = "",
    var gender : String = "",
    var religion_id : String = "",
    var marital_status_id : String = ""
)
