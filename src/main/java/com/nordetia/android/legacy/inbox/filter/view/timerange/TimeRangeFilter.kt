/*
 * Models inbox time-range filters as a sealed set of rolling presets plus a fixed Custom range,
 * each with a key, a title resource and an epoch-millisecond DateRange. databaseKey turns a filter
 * into a string and the companion get parses it back, falling back to the 90-day preset for
 * anything it cannot read.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange

import android.os.Parcelable
import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.common.time.DateRange
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * AllTime uses this fixed value as its lower bound instead of deriving one from the clock.
 */
private const val JAN_1_2007 = 1167609600000L

const val KEY_PREVIOUS_90_DAYS = "previous_90_days"
private const val KEY_PREVIOUS_7_DAYS = "previous_7_days"
private const val KEY_PREVIOUS_24_HOURS = "previous_24_hours"
private const val KEY_ALL_TIME = "all_time"
private const val KEY_CUSTOM = "custom"

sealed class TimeRangeFilter : Parcelable {
    abstract val key: String
    @get:StringRes abstract val titleResId: Int
    abstract val dateRange: DateRange

    /**
     * Presets give their key, while Custom gives its bounds as "lower,upper". For example, bounds
     * 1000 and 2000 give "1000,2000", which get parses back into an equal Custom.
     */
    val databaseKey: String get() = if (this is Custom) "${dateRange.lowerBound},${dateRange.upperBound}" else key

    @Parcelize
    data class Previous24Hours(
            override val key: String = KEY_PREVIOUS_24_HOURS,
            @StringRes override val titleResId: Int = R.string.previous_24_hours
    ) : TimeRangeFilter() {
        /**
         * The range is recomputed on every read with two separate clock calls, so each access
         * yields a new window ending near the current instant. In UTC a day is always 24 hours, so
         * daylight-saving changes do not stretch or shrink the span.
         */
        override val dateRange: DateRange
            get() = DateRange(
                    DateTime.now(DateTimeZone.UTC).minusDays(1).millis,
                    DateTime.now(DateTimeZone.UTC).millis)
    }

    @Parcelize
    data class Previous7Days(
            override val key: String = KEY_PREVIOUS_7_DAYS,
            @StringRes override val titleResId: Int = R.string.previous_7_days
    ) : TimeRangeFilter() {
        override val dateRange: DateRange
            get() = DateRange(
                    DateTime.now(DateTimeZone.UTC).minusDays(7).millis,
                    DateTime.now(DateTimeZone.UTC).millis)
    }

    @Parcelize
    data class Previous90Days(
            override val key: String = KEY_PREVIOUS_90_DAYS,
            @StringRes override val titleResId: Int = R.string.previous_90_days
    ) : TimeRangeFilter() {
        override val dateRange: DateRange
            get() = DateRange(
                    DateTime.now(DateTimeZone.UTC).minusDays(90).millis,
                    DateTime.now(DateTimeZone.UTC).millis)
    }

    @Parcelize
    data class AllTime(
            override val key: String = KEY_ALL_TIME,
            @StringRes override val titleResId: Int = R.string.all_time
    ) : TimeRangeFilter() {
        override val dateRange: DateRange
            get() = DateRange(
                    JAN_1_2007,
                    DateTime.now(DateTimeZone.UTC).millis)
    }

    /**
     * This is the only subclass whose range is a constructor property, so Parcelize writes it to
     * the parcel. Preset ranges are rebuilt from the clock when read after unparcelling.
     */
    @Parcelize
    data class Custom(
            override val key: String = KEY_CUSTOM,
            @StringRes override val titleResId: Int = R.string.custom,
            override val dateRange: DateRange
    ) : TimeRangeFilter()

    companion object {
        @JvmStatic
        operator fun get(databaseKey: String): TimeRangeFilter {
            // Only the default key strings match a preset, so a preset built with a different key
            // falls into the else branch.
            return when (databaseKey) {
                KEY_PREVIOUS_24_HOURS -> Previous24Hours()
                KEY_PREVIOUS_7_DAYS -> Previous7Days()
                KEY_PREVIOUS_90_DAYS -> Previous90Days()
                KEY_ALL_TIME -> AllTime()
                else -> {
                    // Split on commas that are not inside double quotes
                    val tokens = databaseKey.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*\$)".toRegex())
                    // Exactly two tokens are needed. For example, "abc" gives one token and
                    // returns the 90-day preset.
                    if (tokens.size == 2) {
                        // A non-numeric token, as in "1,x", makes toLong throw, which is logged
                        // and answered with the 90-day preset.
                        try {
                            Custom(dateRange = DateRange(tokens[0].toLong(), tokens[1].toLong()))
                        } catch (e: Exception) {
                            // Fall back to 90 day filter state
                            Timber.e(e, "Time Range timestamps could not be converted from string to long.")
                            Previous90Days()
                        }
                    } else {
                        // Fall back to 90 day filter state
                        Previous90Days()
                    }
                }
            }
        }
    }
}
