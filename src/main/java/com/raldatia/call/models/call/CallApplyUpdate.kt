/*
 * Carries an editable call application update whose fields all have defaults, and writes them to a
 * Parcel in declaration order. Reading passes positional constructor arguments in that same order.
 */
package com.raldatia.call.models.call

import android.os.Parcel
import android.os.Parcelable

data class CallApplyUpdate(
    var id: Long = 0L,
    var cpd: Float = 0f,
    var member_type: String = "N/A",
    var reg_number: String = "",
    var reg_type: String = "NID",
    var reg_status: String = "N/A"
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeFloat(cpd)
        parcel.writeString(member_type)
        parcel.writeString(reg_number)
        parcel.writeString(reg_type)
        parcel.writeString(reg_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallApplyUpdate> {
        override fun createFromParcel(parcel: Parcel): CallApplyUpdate {
            return CallApplyUpdate(
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallApplyUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
