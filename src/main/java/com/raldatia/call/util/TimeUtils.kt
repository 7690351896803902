/*
 * Formats millisecond timestamps and durations as text. getTimeAgo turns a past timestamp into a
 * relative phrase, choosing among fixed time ranges. convertSecondsToHMmSs turns a duration in
 * milliseconds into a clock-style HH:MM:SS string.
 */
package com.raldatia.call.util

object TimeUtils {
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    fun getTimeAgo(time: Long): String? {
        var time = time
        // Treats values below 10^12 as seconds; for example, 1,600,000,000 becomes
        // 1,600,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }
        val now = System.currentTimeMillis()
        // Zero or negative input yields null instead of a phrase.
        if (time <= 0) {
            return null
        }
        val diff = now - time
        return when {
            // Timestamps in the future also read "Just now".
            diff < MINUTE_MILLIS || time > now -> {
                "Just now"
            }
            diff < 2 * MINUTE_MILLIS -> {
                "A min ago"
            }
            // Whole minutes, rounded down: a 7.9-minute gap gives "7 Mins ago".
            diff < 50 * MINUTE_MILLIS -> {
                (diff / MINUTE_MILLIS).toString() + " Mins ago"
            }
            // Gaps from 50 up to 90 minutes all read "An hour ago".
            diff < 90 * MINUTE_MILLIS -> {
                "An hour ago"
            }
            // Integer division rounds down, so a 90-minute gap gives "1 Hours ago".
            diff < 24 * HOUR_MILLIS -> {
                (diff / HOUR_MILLIS).toString() + " Hours ago"
            }
            diff < 48 * HOUR_MILLIS -> {
                "Yesterday"
            }
            else -> {
                (diff / DAY_MILLIS).toString() + " Days ago"
            }
        }
    }

    /**
     * Takes milliseconds despite the name. Hours wrap at 24, so 90,061,000 ms (25 h 1 m 1 s) gives
     * "01:01:01".
     */
    fun convertSecondsToHMmSs(milliSeconds: Long): String {
        val seconds = milliSeconds / 1000
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return String.format("%02d:%02d:%02d", h, m, s)
    }
}
