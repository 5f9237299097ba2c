package com.fenlenix.utils

/**
 * Says how long ago a moment (epoch milliseconds) was: "N Minutes ago", "N Hour(s) ago" or
 * "N Day(s) ago", with a leading "-" when the moment is still ahead.
 */
class TimeAgo {
    fun getlongtoago(time: Long): String {
        val diff = System.currentTimeMillis() - time
        val minutes = Math.abs(diff) / 60_000
        val hours = minutes / 60
        val days = hours / 24
        val ago = when {
            hours == 0L -> "$minutes Minutes ago"
            days == 0L -> if (hours == 1L) "1 Hour ago" else "$hours Hours ago"
            else -> if (days == 1L) "1 Day ago" else "$days Days ago"
        }
        return if (diff < 0) "-$ago" else ago
    }
}
