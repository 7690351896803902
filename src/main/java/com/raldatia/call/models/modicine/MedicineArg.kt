package com.raldatia.call.models.modicine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens a medicine's details page: url names the medicine. An empty name shows the Bangla page,
 * any other name the English one.
 */
@Parcelize
data class MedicineArg(
    var name: String = "",
    var ln: String = "",
    var url: String = ""
) : Parcelable
