/*
 * Holds a nullable subscription flag; leaving it out gives false rather than null.
 */
package com.raldatia.call.models.study

data class StudySubscriptionStatus(
    val subscribed: Boolean? =false
)
