/*
 * Converts notification check intervals, given in seconds, to and from their localized display
 * labels. getIntervalFromString compares a label with the same formatted string resources that
 * getSummaryFromInterval produces, so a label made by one maps back through the other. Unmatched
 * input gives -1 in one direction and the off label in the other.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords

import android.content.Context
import com.nordetia.android.R

/**
 * All values are seconds: 60 is one minute, 43200 is twelve hours, 86400 is one day.
 */
private const val INTERVAL_1_MIN = 60L
private const val INTERVAL_5_MIN = 300L
private const val INTERVAL_15_MIN = 900L
private const val INTERVAL_1_HOUR = 3600L
private const val INTERVAL_4_HOUR = 14400L
private const val INTERVAL_TWICE_A_DAY = 43200L
private const val INTERVAL_ONCE_A_DAY = 86400L

class IntervalHelper(private val context: Context) {

    /**
     * Each branch formats the resource with the same argument that getSummaryFromInterval uses.
     * For example, time_interval_minutes formatted with 15 matches 900. The match is exact string
     * equality, so adapter labels must come from these same resources.
     */
    fun getIntervalFromString(summary: String?): Long {
        // Null, empty or unmatched text all give -1, and getSummaryFromInterval shows -1 as the
        // off label.
        if (summary.isNullOrEmpty()) return -1L
        return when {
            summary == context.getString(R.string.time_interval_minute) -> INTERVAL_1_MIN
            summary == context.getString(R.string.time_interval_minutes, 5) -> INTERVAL_5_MIN
            summary == context.getString(R.string.time_interval_minutes, 15) -> INTERVAL_15_MIN
            summary == context.getString(R.string.time_interval_hour) -> INTERVAL_1_HOUR
            summary == context.getString(R.string.time_interval_hours, 4) -> INTERVAL_4_HOUR
            summary == context.getString(R.string.time_interval_twice_daily) -> INTERVAL_TWICE_A_DAY
            summary == context.getString(R.string.time_interval_daily) -> INTERVAL_ONCE_A_DAY
            else -> -1L
        }
    }

    /**
     * Any value other than the seven constants, such as -1 or 0, falls to the off label.
     */
    fun getSummaryFromInterval(interval: Long): String {
        return when (interval) {
            INTERVAL_1_MIN -> context.getString(R.string.time_interval_minute)
            INTERVAL_5_MIN -> context.getString(R.string.time_interval_minutes, 5)
            INTERVAL_15_MIN -> context.getString(R.string.time_interval_minutes, 15)
            INTERVAL_1_HOUR -> context.getString(R.string.time_interval_hour)
            INTERVAL_4_HOUR -> context.getString(R.string.time_interval_hours, 4)
            INTERVAL_TWICE_A_DAY -> context.getString(R.string.time_interval_twice_daily)
            INTERVAL_ONCE_A_DAY -> context.getString(R.string.time_interval_daily)
            else -> context.getString(R.string.off)
        }
    }
}
