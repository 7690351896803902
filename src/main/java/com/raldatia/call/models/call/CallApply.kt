/*
 * Holds a call application's fields as mutable properties, each defaulted so an empty instance can
 * be built and filled later.
 */
package com.raldatia.call.models.call

/**
 * Profession and location ids are strings, while sub-profession ids are integers.
 */
data class CallApply(
    var application: String ="",
    var profession_id: String = "",
    var phone: String = "",
    var sub_profession_ids: ArrayList<Int> = arrayListOf(),
    var cpd: Int = 0,
    var city_id: String = "",
    var state_id: String = "",
    var country_id: String = "",
    var member_type: String = "N/A",
    var reg_number: String = "",
    var reg_type: String = "NID",
    var reg_status: String = "N/A"
)
