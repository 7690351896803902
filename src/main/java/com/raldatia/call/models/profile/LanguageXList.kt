package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class LanguageXList : ArrayList<LanguageX>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the list contents are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<LanguageXList> {
        override fun createFromParcel(parcel: Parcel): LanguageXList {
            // The marker is read only to advance the parcel; an empty list is always returned.
            parcel.readInt()
            return LanguageXList()
        }

        override fun newArray(size: Int): Array<LanguageXList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageXList> = Creator()
    }
}
