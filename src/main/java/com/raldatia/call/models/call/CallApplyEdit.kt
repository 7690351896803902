/*
 * Holds an editable call application record with its registration fields and verification and call
 * status.
 */
package com.raldatia.call.models.call

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallApplyEdit(
    var id : Int = 0,
    var cpd: Int = 0,
    var request_id: String = "",
    var profession_id: String = "",
    var member_type: String = "N/A",
    var reg_number: String = "",
    var reg_type: String = "NID",
    var reg_status: String = "N/A",
    var is_verified: String = "",
    var call_status: String = "",
    var profession: String = "",
) : Parcelable
