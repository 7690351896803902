/*
 * Holds one call application record, mostly nullable strings plus an optional prescription header,
 * and moves it across Android Parcels. writeToParcel emits the fields in a fixed order, and
 * createFromParcel reads them back in that same order. Adding, removing or reordering a property
 * therefore means changing both methods together. The nested header is written inline after an int
 * flag and rebuilt through PrescriptionHeader's own CREATOR.
 */
package com.raldatia.call.models.call

import android.os.Parcel
import android.os.Parcelable

data class CallApplyInfo(
    val id: Long = 0L,
    val request_id: String? = null,
    val profession_id: String? = null,
    val member_type: String? = null,
    val reg_number: String? = null,
    val reg_type: String? = null,
    val reg_status: String? = null,
    val is_verified: String? = null,
    val call_status: String? = null,

    val profession: String? = null,
    val cpm: String? = null,
    val cpd: String? = null,
    val prescription_header: PrescriptionHeader? = null
) : Parcelable
{
    // Parcel.writeString accepts null, so each nullable string property round-trips as null
    // without a separate marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(request_id)
        dest.writeString(profession_id)
        dest.writeString(member_type)
        dest.writeString(reg_number)
        dest.writeString(reg_type)
        dest.writeString(reg_status)
        dest.writeString(is_verified)
        dest.writeString(call_status)
        dest.writeString(profession)
        dest.writeString(cpm)
        dest.writeString(cpd)
        // Presence flag, followed by the header when there is one
        if (prescription_header == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The header writes into the same parcel, so its bytes sit right after the flag, and
            // its CREATOR must consume them at that exact position.
            prescription_header.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR: Parcelable.Creator<CallApplyInfo> {
        override fun createFromParcel(parcel: Parcel): CallApplyInfo {
            // Named arguments are evaluated in the order written here, which matches the write
            // sequence; a flag of 0 gives a null header, and any other value reads one.
            return CallApplyInfo(
                id = parcel.readLong(),
                request_id =parcel.readString(),
                profession_id=parcel.readString(),
                member_type=parcel.readString(),
                reg_number=parcel.readString(),
                reg_type=parcel.readString(),
                reg_status=parcel.readString(),
                is_verified=parcel.readString(),
                call_status=parcel.readString(),
                profession=parcel.readString(),
                cpm=parcel.readString(),
                cpd=parcel.readString(),
                prescription_header = if (parcel.readInt() == 0) null else PrescriptionHeader.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CallApplyInfo?> {
            return arrayOfNulls(size)
        }
    }


}
