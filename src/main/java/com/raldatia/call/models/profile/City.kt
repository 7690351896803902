/*
 * Holds a city id and name and is made Parcelable by hand, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class City(
    val city_id: Int,
    val city_name: String
) : Parcelable {

    /**
     * Writes the id first, then the name; flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(city_id)
        parcel.writeString(city_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> =
            object : Parcelable.Creator<City> {
                // Reads fields in the order writeToParcel wrote them; !! throws if the parcel
                // holds a null string.
                override fun createFromParcel(parcel: Parcel): City {
                    return City(
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<City?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
