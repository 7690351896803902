/*
 * Holds one course lesson and implements Parcelable by hand: writeToParcel writes the fields, and
 * Creator.createFromParcel reads them back in the same order.
 */
package com.raldatia.call.models.course

import android.os.Parcel
import android.os.Parcelable

data class Lesson(
        val access: String,
        val description: String,
        val id: Int,
        val title: String,
        val url: String?,
        val views: String
) : Parcelable {

    /**
     * A Parcel is read back by position, so this write order must match createFromParcel; only url
     * may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(views)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            // Every readString except the one for url is asserted with !!, so a null in any other
            // slot throws NullPointerException.
            return Lesson(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lesson> = Creator()
    }
}
