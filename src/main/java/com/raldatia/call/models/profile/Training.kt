/*
 * Stores one training entry of a profile and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, writing City and
 * Country inline through their own writers. CREATOR rebuilds an instance by reading that same
 * order back, so both sides must change together.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Training(
    val city: City,
    val city_id: String,
    val country: Country,
    val country_id: String,
    val created_at: String,
    val training_description: String,
    val training_end_day: String?,
    val training_end_month: String?,
    val training_end_year: String?,
    val training_id: Int,
    val training_institution: String,
    val training_start_day: String,
    val training_start_month: String,
    val training_start_year: String,
    val training_title: String,
    val updated_at: String,
    val user_id: String
): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Training> {
                // Arguments fill the constructor by position, so each read must line up with the
                // write at the same position in writeToParcel. Each read marked !! throws if a
                // null string was stored there; only the three end-date fields accept null.
                override fun createFromParcel(parcel: Parcel) = Training(
                    City.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    Country.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)

                override fun newArray(size: Int)= arrayOfNulls<Training>(size)
            }
        }

        /**
         * Returns zero, declaring no special contents in the parcel.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Written with no null marker, so City.CREATOR must consume exactly what this writes
            // before city_id is read.
            city.writeToParcel(parcel, flags)
            writeString(city_id)
            country.writeToParcel(parcel, flags)
            writeString(country_id)
            writeString(created_at)
            writeString(training_description)
            writeString(training_end_day)
            writeString(training_end_month)
            writeString(training_end_year)
            writeInt(training_id)
            writeString(training_institution)
            writeString(training_start_day)
            writeString(training_start_month)
            writeString(training_start_year)
            writeString(training_title)
            writeString(updated_at)
            writeString(user_id)
    }
}
