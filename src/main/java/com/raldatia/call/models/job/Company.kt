/*
 * Holds one company's profile as immutable, non-null properties, so the data class's equality,
 * hashing and copy() cover every field.
 */
package com.raldatia.call.models.job

/**
 * Only company_id is an Int; counts, founding day, month and year, revenue and type id are
 * strings, so arithmetic, sorting or date checks need parsing first.
 */
data class Company(
    val about_company: String,
    val benefit_lifestyle: String,
    val career: String,
    val city_name: String,
    val company_address: String,
    val company_cover_photo: String,
    val company_email: String,
    val company_employee: String,
    val company_follower: String,
    val company_founded_day: String,
    val company_founded_month: String,
    val company_founded_year: String,
    val company_id: Int,
    val company_industry: String,
    val company_logo: String,
    val company_mobile: String,
    val company_revenue: String,
    val company_review: String,
    val company_slug: String,
    val company_specialties: String,
    val company_type: String,
    val company_type_id: String,
    val company_view: String,
    val company_website: String,
    val country_name: String,
    val country_short_name: String,
    val currency_id: String,
    val job_count: String,
    val publish_status: String,
    val work_environment: String,
    val zip_code: String
)
