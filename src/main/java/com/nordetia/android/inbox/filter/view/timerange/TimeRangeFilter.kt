/*
 * Models the inbox time-range choices as a sealed set of parcelable filters, each with a string
 * key, a title resource and a millisecond DateRange. The four preset filters compute their range
 * from the current UTC clock on every read, while Custom carries a fixed range. databaseKey turns
 * a filter into a storable string, and the companion's get turns that string back into a filter,
 * falling back to the 90-day preset when it cannot be read. The preset keys link the two
 * directions, so renaming one stops get from recognising values already stored with the old key.
 */
package com.nordetia.android.inbox.filter.view.timerange

import android.os.Parcelable
import com.nordetia.android.R
import com.nordetia.android.common.time.DateRange
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

private const val JAN_1_2007 = 1167609600000
const val KEY_PREVIOUS_90_DAYS = "previous_90_days"
private const val KEY_PREVIOUS_7_DAYS = "previous_7_days"
private const val KEY_PREVIOUS_24_HOURS = "previous_24_hours"
private const val KEY_ALL_TIME = "all_time"
private const val KEY_CUSTOM = "custom"

sealed class TimeRangeFilter : Parcelable {

    abstract val key: String
    abstract val titleResId: Int
    abstract val dateRange: DateRange

    /**
     * Presets store their key, while a Custom stores its bounds as "lower,upper" instead; for
     * example, a range from 1000 to 2000 becomes "1000,2000", which get parses back into an equal
     * Custom. Custom's own key is never part of the stored string.
     */
    val databaseKey: String
        get() {
            return if (this is Custom) {
                "${dateRange.lowerBound},${dateRange.upperBound}"
            } else {
                key
            }
        }

    @Parcelize
    data class Previous24Hours(
        override val key: String = KEY_PREVIOUS_24_HOURS,
        override val titleResId: Int = R.string.previous_24_hours
    ) : TimeRangeFilter() {
        /**
         * Recomputed on each read, so the window slides with the clock and, being outside the
         * constructor, is not written into the parcel. The two bounds come from separate now()
         * calls, so their gap can exceed one day by the time between the calls.
         */
        override val dateRange: DateRange
            get() {
                val lowerBound = DateTime.now(DateTimeZone.UTC).minusDays(1).millis
                val upperBound = DateTime.now(DateTimeZone.UTC).millis
                return DateRange(lowerBound, upperBound)
            }
    }

    @Parcelize
    data class Previous7Days(
        override val key: String = KEY_PREVIOUS_7_DAYS,
        override val titleResId: Int = R.string.previous_7_days
    ) : TimeRangeFilter() {
        override val dateRange: DateRange
            get() {
                val lowerBound = DateTime.now(DateTimeZone.UTC).minusDays(7).millis
                val upperBound = DateTime.now(DateTimeZone.UTC).millis
                return DateRange(lowerBound, upperBound)
            }
    }

    @Parcelize
    data class Previous90Days(
        override val key: String = KEY_PREVIOUS_90_DAYS,
        override val titleResId: Int = R.string.previous_90_days
    ) : TimeRangeFilter() {
        override val dateRange: DateRange
            get() {
                val lowerBound = DateTime.now(DateTimeZone.UTC).minusDays(90).millis
                val upperBound = DateTime.now(DateTimeZone.UTC).millis
                return DateRange(lowerBound, upperBound)
            }
    }

    @Parcelize
    data class AllTime(
        override val key: String = KEY_ALL_TIME,
        override val titleResId: Int = R.string.all_time
    ) : TimeRangeFilter() {
        override val dateRange: DateRange
            get() {
                // The lower bound is a fixed constant, while the upper bound still follows the
                // clock.
                val lowerBound = JAN_1_2007
                val upperBound = DateTime.now(DateTimeZone.UTC).millis
                return DateRange(lowerBound, upperBound)
            }
    }

    /**
     * The only subtype whose range is a constructor property, so it stays fixed after creation and
     * is parcelled along with key and title.
     */
    @Parcelize
    data class Custom(
        override val key: String = KEY_CUSTOM,
        override val titleResId: Int = R.string.custom,
        override val dateRange: DateRange
    ) : TimeRangeFilter()

    companion object {
        @JvmStatic
        fun get(databaseKey: String): TimeRangeFilter {
            // Exact preset strings are matched first, and anything else is treated as a Custom
            // databaseKey.
            return when (databaseKey) {
                KEY_PREVIOUS_24_HOURS -> Previous24Hours()
                KEY_PREVIOUS_7_DAYS -> Previous7Days()
                KEY_PREVIOUS_90_DAYS -> Previous90Days()
                KEY_ALL_TIME -> AllTime()
                else -> {
                    // Split on commas that are not inside double quotes
                    val timesList = databaseKey.split(Regex(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"))
                    // Exactly two parts are required, so "1000,2000" yields a Custom, while one or
                    // three comma-separated parts fall back to Previous90Days.
                    if (timesList.size == 2) {
                        try {
                            Custom(
                                dateRange = DateRange(
                                    timesList[0].toLong(),
                                    timesList[1].toLong()
                                )
                            )
                        } catch (e: Exception) {
                            // Either part failing toLong, as in "abc,2000", lands here, and the
                            // error is logged and the 90-day preset returned instead of the
                            // exception propagating.
                            Timber.e(e, "Time Range timestamps could not be converted from string to long.")
                            Previous90Days()
                        }
                    } else {
                        Previous90Days()
                    }
                }
            }
        }
    }
}
