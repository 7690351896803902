package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class LanguageXList : ArrayList<LanguageX>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A marker is written, followed by the count and each language's id and name.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeInt(size)
        forEach {
            out.writeInt(it.language_id)
            out.writeString(it.language_name)
        }
    }

    class Creator : Parcelable.Creator<LanguageXList> {
        override fun createFromParcel(parcel: Parcel): LanguageXList {
            // The marker is read only to advance the parcel, then the list contents are read.
            parcel.readInt()
            val list = LanguageXList()
            repeat(parcel.readInt()) {
                list.add(LanguageX(parcel.readInt(), parcel.readString().orEmpty()))
            }
            return list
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
