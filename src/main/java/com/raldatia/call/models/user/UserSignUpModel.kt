/*
 * Carries the sign-up form values as mutable fields, with the birth date split into separate day,
 * month and year strings.
 */
package com.raldatia.call.models.user

data class UserSignUpModel(
    var username: String,
    var email: String,
    var password: String,
    var birth_date: String,
    var birth_month: String,
    var birth_year: String,
    var gender: String,
    var tos: Int,
    var password_confirmation: String
)
