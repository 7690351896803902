/*
 * Holds a user id, display name and tagline as nullable strings that can pass through Android
 * Parcels or Java serialization. writeToParcel writes the three strings in a fixed order and
 * CREATOR reads them back in that same order.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class full_name(val user_id : String? = null, val full_name : String? = null, val tagline : String? = null) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_id)
        out.writeString(full_name)
        out.writeString(tagline)
    }


    companion object CREATOR : Parcelable.Creator<full_name> {
        override fun createFromParcel(parcel: Parcel): full_name {
            // Reads are positional: the first string goes to user_id, the second to full_name and
            // the third to tagline, matching the write order.
            return full_name(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<full_name?> {
            return arrayOfNulls(size)
        }
    }
}
