package com.raldatia.call.models.modicine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens a medicine's details page: url names the medicine and name holds the page's language. An
 * empty name shows the Bangla page, any other name the English one.
 */
@Parcelize
data class MedicineArg(
    var ln: String = "",
    var name: String = "",
    var url: String = ""
) : Parcelable
