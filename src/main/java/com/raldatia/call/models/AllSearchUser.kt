/*
 * Gson model for a search reply: a type label plus results, an empty list when the field is
 * missing.
 */
package com.raldatia.call.models

import com.google.gson.annotations.SerializedName
import com.raldatia.call.models.search.Results

data class AllSearchUser(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("results")
    var results: ArrayList<Results> = arrayListOf()
)
