/*
 * Pairs a Long id with a title and makes it Parcelable by writing the id, then the title; Creator
 * reads them back in that order.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class ServiceTitle(
    val id: Long,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ServiceTitle> {
        /**
         * The !! on readString() throws if the parcel holds null where the title should be.
         */
        override fun createFromParcel(parcel: Parcel): ServiceTitle = ServiceTitle(
            parcel.readLong(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ServiceTitle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceTitle> = Creator()
    }
}
