/*
 * Holds a Long total, an Int current and a list of ProfileQuestionAnswer entries.
 */
package com.raldatia.call.models.profile

data class ProfileTimeline (
    var total:Long,
    var current:Int,
    var timeline: List<ProfileQuestionAnswer>
)
