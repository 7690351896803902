/*
 * Describes one user returned by a search, mapped from JSON by Gson through the SerializedName
 * keys. Every field is nullable and defaults to null, so a missing key leaves its property null.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("dp_original")
    var dpOriginal: String? = null,
    @SerializedName("specialties")
    var specialties: String? = null,
    @SerializedName("cpd")
    var cpd: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    @SerializedName("country_name")
    var countryName: String? = null,
    @SerializedName("about")
    var about: String? = null
)
