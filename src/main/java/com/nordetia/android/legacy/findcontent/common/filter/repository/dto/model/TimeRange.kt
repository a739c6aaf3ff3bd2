/*
 * Defines the time-window choices for content search. Each window pairs a stored key, a value sent
 * to the API, and a string resource for its label. A saved key is turned back into a window
 * through get, and its apiValue then goes into the request. Keys and API values differ here, so
 * the two must not be swapped.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model

import androidx.annotation.StringRes
import com.nordetia.android.R

private const val KEY_LAST_YEAR = "last_year"
private const val KEY_LAST_WEEK = "last_week"
private const val KEY_LAST_MONTH = "last_month"
private const val KEY_LAST_6_MONTHS = "last_6_months"
private const val KEY_LAST_24_HOURS = "last_24_hours"

/**
 * Each maps to the key above with the same suffix: for example, key "last_6_months" is sent as
 * "six_month" and "last_24_hours" as "one_day".
 */
private const val API_VALUE_LAST_YEAR = "one_year"
private const val API_VALUE_LAST_WEEK = "one_week"
private const val API_VALUE_LAST_MONTH = "one_month"
private const val API_VALUE_LAST_6_MONTHS = "six_month"
private const val API_VALUE_LAST_24_HOURS = "one_day"

sealed class TimeRange {

    abstract val key: String
    abstract val apiValue: String
    @get:StringRes abstract val titleResId: Int

    /**
     * Because these are data classes with default fields, two LastYear() instances are equal. A
     * caller could pass a different apiValue to the constructor, but get always uses the defaults.
     */
    data class LastYear(
        override val key: String = KEY_LAST_YEAR,
        override val apiValue: String = API_VALUE_LAST_YEAR,
        @StringRes override val titleResId: Int = R.string.last_year
    ) : TimeRange()

    data class LastWeek(
        override val key: String = KEY_LAST_WEEK,
        override val apiValue: String = API_VALUE_LAST_WEEK,
        @StringRes override val titleResId: Int = R.string.last_week
    ) : TimeRange()

    data class LastMonth(
        override val key: String = KEY_LAST_MONTH,
        override val apiValue: String = API_VALUE_LAST_MONTH,
        @StringRes override val titleResId: Int = R.string.last_month
    ) : TimeRange()

    data class Last6Months(
        override val key: String = KEY_LAST_6_MONTHS,
        override val apiValue: String = API_VALUE_LAST_6_MONTHS,
        @StringRes override val titleResId: Int = R.string.last_6_months
    ) : TimeRange()

    data class Last24Hours(
        override val key: String = KEY_LAST_24_HOURS,
        override val apiValue: String = API_VALUE_LAST_24_HOURS,
        @StringRes override val titleResId: Int = R.string.last_24_hours
    ) : TimeRange()

    companion object {
        // Unknown keys fall back to the last year.
        @JvmStatic
        fun get(key: String): TimeRange {
            // There is no branch for "last_year": it reaches LastYear() through else, together
            // with any unrecognised or empty key.
            return when (key) {
                KEY_LAST_WEEK -> LastWeek()
                KEY_LAST_MONTH -> LastMonth()
                KEY_LAST_6_MONTHS -> Last6Months()
                KEY_LAST_24_HOURS -> Last24Hours()
                else -> LastYear()
            }
        }
    }
}
