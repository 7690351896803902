/*
 * Models a profession with an icon, a name, optional timestamps, an optional url and an optional
 * profession_bn, and makes it Parcelable. writeToParcel writes seven values, and the Parcel
 * constructor reads them back in the same order.
 */
package com.raldatia.call.models.profesion

import android.os.Parcel
import android.os.Parcelable

data class Profession(
    val created_at: String?,
    val icon: String,
    val id: Int,
    val profession: String,
    val updated_at: String?,
    val url: String?,
    val profession_bn: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * would shift every later value. The !! on icon and profession holds because those fields are
     * non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(profession)
        parcel.writeString(updated_at)
        parcel.writeString(url)
        parcel.writeString(profession_bn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Profession> {
        override fun createFromParcel(parcel: Parcel): Profession {
            return Profession(parcel)
        }

        override fun newArray(size: Int): Array<Profession?> {
            return arrayOfNulls(size)
        }
    }
}
