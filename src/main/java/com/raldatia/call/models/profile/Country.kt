/*
 * Parcelable country record: writeToParcel writes one int and four strings, and CREATOR rebuilds a
 * Country by reading them back in that exact sequence.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val country_id: Int,
    val country_name: String,
    val country_short_name: String,
    val nationality: String,
    val phonecode: String
) : Parcelable {

    /**
     * This order is the contract with createFromParcel; inserting or swapping a field would shift
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(country_id)
        parcel.writeString(country_name)
        parcel.writeString(country_short_name)
        parcel.writeString(nationality)
        parcel.writeString(phonecode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Each !! throws NullPointerException if a string slot in the parcel is null.
            override fun createFromParcel(parcel: Parcel): Country {
                return Country(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
