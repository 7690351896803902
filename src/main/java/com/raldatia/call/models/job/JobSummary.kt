/*
 * Groups a job list with a total; nothing ties total to jobs.size.
 */
package com.raldatia.call.models.job

data class JobSummary(
    val jobs: List<Job>,
    val total: Int
)
