/*
 * Carries one service record's fields and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the id as a Long, then thirteen strings in declaration order. The nested
 * Creator reads them back in that same order, and CREATOR exposes that reader to the framework.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Service(
    val service_id: Long,
    val user_id: String,
    val service_title_id: String,
    val description: String,
    val hourly_rate: String,
    val unit_type: String,
    val currency_id: String,
    val service_status: String,
    val created_at: String,
    val updated_at: String,
    val title: String,
    val currency: String,
    val currency_code: String,
    val currency_symbol: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is the parcel layout, so any reordered or added field must be mirrored in
        // createFromParcel or values land in the wrong property.
        parcel.writeLong(service_id)
        parcel.writeString(user_id)
        parcel.writeString(service_title_id)
        parcel.writeString(description)
        parcel.writeString(hourly_rate)
        parcel.writeString(unit_type)
        parcel.writeString(currency_id)
        parcel.writeString(service_status)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(title)
        parcel.writeString(currency)
        parcel.writeString(currency_code)
        parcel.writeString(currency_symbol)
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Service> {
        /**
         * Each readString() is forced non-null with !!, so a parcel holding null at any string
         * position throws here.
         */
        override fun createFromParcel(parcel: Parcel): Service = Service(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()
    }
}
