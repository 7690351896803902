/*
 * Gson maps the snake_case JSON keys onto camelCase properties, all nullable; each defaults to
 * null except fullName, which starts as an empty FullName.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class AskedBy(

    @field:SerializedName("user_id")
    var userId: Int? = null,

    @field:SerializedName("username")
    var username: String? = null,

    @field:SerializedName("user_role_id")
    var userRoleId: String? = null,

    @field:SerializedName("dp_62")
    var dp62: String? = null,

    @field:SerializedName("points")
    var points: String? = null,

    @field:SerializedName("full_name")
    var fullName: FullName? = FullName()

)
