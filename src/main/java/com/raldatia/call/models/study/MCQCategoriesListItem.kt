/*
 * Category with id, name and slug, made Parcelable so it can be passed inside a Parcel or Bundle.
 * The three strings are written and read in constructor order.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class MCQCategoriesListItem(
    val id: String,
    val name: String,
    val slug: String
) : Parcelable {
    /**
     * createFromParcel must read in this same order, so the two methods have to change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(name)
        writeString(slug)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<MCQCategoriesListItem> {
        override fun createFromParcel(
            parcel: Parcel,
        ): MCQCategoriesListItem =
            MCQCategoriesListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        /**
         * Returns an array filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<MCQCategoriesListItem?> =
            arrayOfNulls(size)
    }
}
