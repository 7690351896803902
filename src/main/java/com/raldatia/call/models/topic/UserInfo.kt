/*
 * Holds a user profile record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the six strings in declaration order, and CREATOR's createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package com.raldatia.call.models.topic

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val id: String,
    val city: String?,
    val dp_62: String?,
    val full_name: String?,
    val specialities: String?,
    val username: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(city)
        parcel.writeString(dp_62)
        parcel.writeString(full_name)
        parcel.writeString(specialities)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // id is read with !!, so a parcel whose first string is null throws here instead of
            // producing a UserInfo.
            return UserInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
