/*
 * Holds one medicine entry's eleven fields and makes them Parcelable by hand. writeToParcel writes
 * the fields in declaration order, and Creator rebuilds a Med by reading them back in exactly that
 * order. Both sequences must change together, or values land in the wrong fields or the reads
 * fail. CREATOR exposes the Creator to the platform.
 */
package com.raldatia.call.models.prescription

import android.os.Parcel
import android.os.Parcelable

data class Med(
    val drug_id: Int,
    val drug_name: String,
    val w_meal: String,
    val meal_time_id: Int,
    val med_id: Int,
    val take_for: String,
    val drug_type: String,
    val drug_weight: String,
    val taking_time: String,
    val template_id: String,
    val taking_quantity: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(drug_id)
        out.writeString(drug_name)
        out.writeString(w_meal)
        out.writeInt(meal_time_id)
        out.writeInt(med_id)
        out.writeString(take_for)
        out.writeString(drug_type)
        out.writeString(drug_weight)
        out.writeString(taking_time)
        out.writeString(template_id)
        out.writeString(taking_quantity)
    }

    /**
     * Zero means the written data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Med> {
        override fun createFromParcel(parcel: Parcel): Med {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // throws NullPointerException here.
            return Med(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Med?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Med> = Creator()
    }
}
