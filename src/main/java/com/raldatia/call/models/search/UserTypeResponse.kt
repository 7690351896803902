/*
 * Gson-mapped wrapper for the user_types array, which defaults to an empty list.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class UserTypeResponse(
    @SerializedName("user_types") var userTypes: ArrayList<UserTypes> = ArrayList()
)
