/*
 * Parcelable carrier for user_id, username and dp_62, which writeToParcel writes as three strings
 * and CREATOR reads back in that order.
 */
package com.raldatia.call.models

import android.os.Parcel
import android.os.Parcelable

class ProfileArg(
    var user_id:String="",
    var username:String="",
    var dp_62:String=""
) : Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_id)
        out.writeString(username)
        out.writeString(dp_62)
    }

    companion object CREATOR : Parcelable.Creator<ProfileArg> {
        override fun createFromParcel(parcel: Parcel): ProfileArg {
            // Reads must keep writeToParcel's order, or the fields swap; a null string read here
            // throws.
            return ProfileArg(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProfileArg?> {
            return arrayOfNulls(size)
        }
    }

}
