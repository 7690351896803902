/*
 * Pairs a label with a value and implements Parcelable by hand.
 */
package com.raldatia.call.models.topic

import android.os.Parcel
import android.os.Parcelable

data class TopicResponse(val label: String, val value: String): Parcelable {

    companion object CREATOR : Parcelable.Creator<TopicResponse> {
        /**
         * Reads the two strings in the same order writeToParcel writes them, label then value; a
         * null string read from the parcel throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel): TopicResponse {
            return TopicResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicResponse?> {

            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

}
