/*
 * Holds the editable fields of a chamber form and flattens them into an Android Parcel so they can
 * be passed between components. writeToParcel writes the ten fields in a fixed order.
 * Creator.createFromParcel reads them back by position in that same order and passes them to the
 * constructor. CREATOR hands that creator to the Parcelable machinery.
 */
package com.raldatia.call.models.chamber

import android.os.Parcel
import android.os.Parcelable

data class ChamberFormData(
    var chamber_id: Long = 0,
    var chamber_name: String? = "",
    var chamber_address: String? = "",
    var new_patient_fee: String? = "0",
    var returning_patient_fee: String? = "0",
    var appointment_mobile_num: String? = "",
    var available_day: MutableList<String>? = mutableListOf(),
    var from_time: String? = "",
    var to_time: String? = "",
    var maximum_patient: String? = "0",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(chamber_id)
        parcel.writeString(chamber_name)
        parcel.writeString(chamber_address)
        parcel.writeString(new_patient_fee)
        parcel.writeString(returning_patient_fee)
        parcel.writeString(appointment_mobile_num)
        parcel.writeStringList(available_day)
        parcel.writeString(from_time)
        parcel.writeString(to_time)
        parcel.writeString(maximum_patient)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChamberFormData> {
        override fun createFromParcel(parcel: Parcel): ChamberFormData {
            // Each read must match the write order in writeToParcel, because a Parcel is read by
            // position; swapping two reads would silently put values into the wrong fields.
            return ChamberFormData(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChamberFormData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChamberFormData> = Creator()
    }
}
