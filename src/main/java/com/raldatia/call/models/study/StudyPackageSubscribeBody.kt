/*
 * Mutable body pairing a package id with a coupon string, both non-null.
 */
package com.raldatia.call.models.study

data class StudyPackageSubscribeBody(
    var package_id: String,
    var coupon: String
)
