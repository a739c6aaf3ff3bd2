/*
 * Turns a Unix timestamp in seconds into a relative-age label by bucketing the elapsed seconds,
 * and compares DateTimes by calendar day.
 */
package com.nordetia.android.legacy.extensions

import android.text.format.DateFormat
import com.nordetia.android.R
import com.nordetia.android.legacy.util.Label
import org.joda.time.DateTime

private const val MINUTE = 60
private const val HOUR = MINUTE * MINUTE
private const val DAY = HOUR * 24
private const val WEEK = DAY * 7
private const val MONTH = DAY * 30

private const val YEAR = DAY * 360

private const val THOUSAND = 1000

fun DateTime.hasSameDateAs(dateTime: DateTime) = withTimeAtStartOfDay() == dateTime.withTimeAtStartOfDay()

/**
 * We accept timestamps in seconds, not milliseconds.
 */
fun Long.toTimeStamp(): Label {
    // Elapsed whole seconds since this timestamp; a timestamp in the future gives zero or a
    // negative value, which the first branch labels as just now.
    val diffInSeconds = (System.currentTimeMillis() - (this * THOUSAND)) / THOUSAND
    return if (diffInSeconds <= 0) {
        Label.Resource.Simple(R.string.just_now)
    } else if (diffInSeconds < MINUTE) {
        Label.Mixed(diffInSeconds.toInt().toString(), R.string.second_abbreviation)
    } else if (diffInSeconds < HOUR) {
        Label.Mixed((diffInSeconds / MINUTE).toInt().toString(), R.string.minute_abbreviation)
    } else if (diffInSeconds < DAY) {
        // For example, 7,200 elapsed seconds is past an hour but under a day, giving 7200 / 3600 =
        // 2 with the hour abbreviation.
        Label.Mixed((diffInSeconds / HOUR).toInt().toString(), R.string.hour_abbreviation)
    } else if (diffInSeconds < WEEK) {
        Label.Mixed(
            (
                diffInSeconds /
                    DAY
                ).toInt().toString(),
            R.string.day_abbreviation
        )
    } else if (diffInSeconds < YEAR) {
        val datePattern = "MMM d',' yyyy"
        // From a week up to 360 days old, the absolute date is shown instead, formatted from
        // milliseconds.
        val dateString = DateFormat.format(datePattern, this * THOUSAND).toString()
        Label.Literal(dateString)
    } else {
        Label.Resource.Simple(R.string.over_a_year)
    }
}
