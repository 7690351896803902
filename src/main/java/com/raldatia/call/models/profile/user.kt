/*
 * Carries a profile record made of a Long id, 25 nullable string fields and a nested full_name, so
 * it can be passed through Android Parcels or Java serialization. writeToParcel writes the id,
 * then the strings in declaration order, then passes the same Parcel to full_name's writeToParcel.
 * createFromParcel reads everything back by position in exactly that sequence, so any field change
 * must be mirrored on both sides.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class user (
    val user_id : Long,
    val user_type_id : String? = null,
    val user_role_id : String? = null,
    val profession_id : String? = null,
    val specialty_ids : String? = null,
    val city_id : String? = null,
    val state_id : String? = null,
    val country_id : String? = null,
    val username : String? = null,
    val email : String? = null,
    val email_verified : String? = null,
    val dp_original : String? = null,
    val dp_300 : String? = null,
    val dp_62 : String? = null,
    val reset_code : String? = null,
    val reset_code_sent : String? = null,
    val points : String? = null,
    val balance : String? = null,
    val stats : String? = null,
    val verified : String? = null,
    val login_token : String? = null,
    val tos : String? = null,
    val password_try : String? = null,
    val login_locked : String? = null,
    val created_at : String? = null,
    val updated_at : String? = null,
    val full_name : full_name
): Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // user_id goes first as a long, not a string, to match the readLong that starts
        // createFromParcel.
        out.writeLong(user_id)
        out.writeString(user_type_id)
        out.writeString(user_role_id)
        out.writeString(profession_id)
        out.writeString(specialty_ids)
        out.writeString(city_id)
        out.writeString(state_id)
        out.writeString(country_id)
        out.writeString(username)
        out.writeString(email)
        out.writeString(email_verified)
        out.writeString(dp_original)
        out.writeString(dp_300)
        out.writeString(dp_62)
        out.writeString(reset_code)
        out.writeString(reset_code_sent)
        out.writeString(points)
        out.writeString(balance)
        out.writeString(stats)
        out.writeString(verified)
        out.writeString(login_token)
        out.writeString(tos)
        out.writeString(password_try)
        out.writeString(login_locked)
        out.writeString(created_at)
        out.writeString(updated_at)
        // The nested object adds no length prefix or marker; its three strings follow directly
        // after updated_at, so the reader must begin full_name's CREATOR at exactly this point.
        full_name.writeToParcel(out, flags)
    }


    companion object CREATOR : Parcelable.Creator<user> {
        override fun createFromParcel(parcel: Parcel): user {
            // Arguments bind by position: readLong fills user_id, the 25 readString calls fill
            // user_type_id through updated_at, and full_name.CREATOR reads the last three strings.
            // Adding, removing or reordering one read without the matching write shifts every
            // later value into the wrong field.
            return user(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), full_name.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<user?> {
            return arrayOfNulls(size)
        }
    }
}
