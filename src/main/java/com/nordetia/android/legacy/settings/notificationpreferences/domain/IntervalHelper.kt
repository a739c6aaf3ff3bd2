/*
 * Turns a notification interval in seconds into a label resource for display. IntervalHelper holds
 * no state and takes no dependencies, so injecting it needs no setup.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject

// Interval values in seconds
private const val INTERVAL_1_MIN = 60L
private const val INTERVAL_5_MIN = 300L
private const val INTERVAL_15_MIN = 900L
private const val INTERVAL_1_HOUR = 3600L
private const val INTERVAL_4_HOUR = 14400L
private const val INTERVAL_TWICE_A_DAY = 43200L
private const val INTERVAL_ONCE_A_DAY = 86400L

class IntervalHelper @Inject constructor() {
    fun getSummaryFromInterval(interval: Long): Label.Resource {
        // Only exact second counts match, so 600, 0, negative or any other unlisted value falls to
        // the off label.
        return when (interval) {
            INTERVAL_1_MIN -> Label.Resource.Simple(R.string.time_interval_minute)
            // The 5- and 15-minute cases share the minutes string and pass the count as an Int
            // argument, while the 1-minute case uses its own string.
            INTERVAL_5_MIN -> Label.Resource.ParameterizedAsInt(R.string.time_interval_minutes, arrayOf(5))
            INTERVAL_15_MIN -> Label.Resource.ParameterizedAsInt(R.string.time_interval_minutes, arrayOf(15))
            INTERVAL_1_HOUR -> Label.Resource.Simple(R.string.time_interval_hour)
            INTERVAL_4_HOUR -> Label.Resource.ParameterizedAsInt(R.string.time_interval_hours, arrayOf(4))
            INTERVAL_TWICE_A_DAY -> Label.Resource.Simple(R.string.time_interval_twice_daily)
            INTERVAL_ONCE_A_DAY -> Label.Resource.Simple(R.string.time_interval_daily)
            else -> Label.Resource.Simple(R.string.off)
        }
    }
}
