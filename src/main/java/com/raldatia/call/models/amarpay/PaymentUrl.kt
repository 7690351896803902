/*
 * Holds a payment page URL together with its success, cancel and fail URLs, and implements
 * Parcelable by hand so it can be passed between Android components, for example in an Intent.
 */
package com.raldatia.call.models.amarpay

import android.os.Parcel
import android.os.Parcelable

data class PaymentUrl(
    val payment_url: String,
    val success_url: String,
    val cancel_url: String,
    val fail_url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        parcel.writeString(payment_url)
        parcel.writeString(success_url)
        parcel.writeString(cancel_url)
        parcel.writeString(fail_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentUrl> {
            override fun createFromParcel(parcel: Parcel): PaymentUrl {
                // Reads fields in the order they were written; each !! throws if a string comes
                // back null.
                return PaymentUrl(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
