/*
 * Gson-mapped user type entry that pairs a numeric id with its type text.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class UserTypes (

  @SerializedName("id"   ) var id   : Int?    = null,
  @SerializedName("type" ) var type : String? = null

)
