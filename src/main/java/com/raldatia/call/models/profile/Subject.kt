/*
 * Parcelable subject with a hand-written parcel format: an int id followed by a name string.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Subject(
    val subject_id: Int,
    val subject_name: String
): Parcelable{
    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            // Fields must be read in the same order writeToParcel writes them, id first and then
            // name.
            return Subject(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // The write order here must match the read order in createFromParcel.
        p0.writeInt(subject_id)
        p0.writeString(subject_name)
    }
}
