/*
 * Mutable header of four optional text lines that can be written to an Android Parcel and rebuilt
 * from one through the CREATOR field.
 */
package com.raldatia.call.models.call

import android.os.Parcel
import android.os.Parcelable

data class PrescriptionHeader(
    var line1: String? = null,
    var line2: String? = null,
    var line3: String? = null,
    var line4: String? = null
) : Parcelable {

    /**
     * Null lines are written as well, so they come back as null when read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(line3)
        parcel.writeString(line4)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrescriptionHeader> {
        /**
         * Reads in the same order writeToParcel writes; changing either order alone would swap
         * lines.
         */
        override fun createFromParcel(parcel: Parcel): PrescriptionHeader {
            return PrescriptionHeader(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrescriptionHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is exposed as a static field because the Parcelable mechanism looks it up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionHeader> = Creator()
    }
}
