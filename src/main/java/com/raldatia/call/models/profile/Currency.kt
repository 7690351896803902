/*
 * Parcelable currency record with a Long id; writeToParcel and CREATOR.createFromParcel pair up
 * field by field in the same order.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    val currency_id: Long,
    val currency_name: String,
    val currency_code: String,
    val currency_symbol: String
) : Parcelable {

    /**
     * The id goes through writeLong, so the reader must call readLong, not readInt, or the strings
     * after it misalign.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currency_id)
        parcel.writeString(currency_name)
        parcel.writeString(currency_code)
        parcel.writeString(currency_symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
            // Rebuilds id, name, code and symbol in write order; !! throws on a null string.
            override fun createFromParcel(parcel: Parcel): Currency {
                return Currency(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Currency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
