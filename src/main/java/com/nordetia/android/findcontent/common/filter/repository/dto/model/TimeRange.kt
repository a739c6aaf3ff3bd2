/*
 * Defines five time-range filter options, each pairing a key, an API value and a title string
 * resource. Each data-class case supplies these through default constructor arguments, and the
 * companion's get turns a key back into a case.
 */
package com.nordetia.android.findcontent.common.filter.repository.dto.model

import com.nordetia.android.R

private const val KEY_LAST_24_HOURS = "last_24_hours"
private const val KEY_LAST_WEEK = "last_week"
private const val KEY_LAST_MONTH = "last_month"
private const val KEY_LAST_6_MONTHS = "last_6_months"
private const val KEY_LAST_YEAR = "last_year"
/**
 * API values differ from keys (for example "six_month" versus "last_6_months"), so apiValue and
 * key are not interchangeable.
 */
private const val API_VALUE_LAST_24_HOURS = "one_day"
private const val API_VALUE_LAST_WEEK = "one_week"
private const val API_VALUE_LAST_MONTH = "one_month"
private const val API_VALUE_LAST_6_MONTHS = "six_month"
private const val API_VALUE_LAST_YEAR = "one_year"

sealed class TimeRange {
    abstract val key: String
    abstract val apiValue: String
    abstract val titleResId: Int

    /**
     * Defaults can be overridden, so an instance built with another key keeps its type but may not
     * map back to it through get.
     */
    data class Last24Hours(
        override val key: String = KEY_LAST_24_HOURS,
        override val apiValue: String = API_VALUE_LAST_24_HOURS,
        override val titleResId: Int = R.string.last_24_hours
    ) : TimeRange()

    data class LastWeek(
        override val key: String = KEY_LAST_WEEK,
        override val apiValue: String = API_VALUE_LAST_WEEK,
        override val titleResId: Int = R.string.last_week
    ) : TimeRange()

    data class LastMonth(
        override val key: String = KEY_LAST_MONTH,
        override val apiValue: String = API_VALUE_LAST_MONTH,
        override val titleResId: Int = R.string.last_month
    ) : TimeRange()

    data class Last6Months(
        override val key: String = KEY_LAST_6_MONTHS,
        override val apiValue: String = API_VALUE_LAST_6_MONTHS,
        override val titleResId: Int = R.string.last_6_months
    ) : TimeRange()

    data class LastYear(
        override val key: String = KEY_LAST_YEAR,
        override val apiValue: String = API_VALUE_LAST_YEAR,
        override val titleResId: Int = R.string.last_year
    ) : TimeRange()

    companion object {
        // Unknown keys fall back to the last year range.
        @JvmStatic
        fun get(key: String): TimeRange {
            // Matching is exact and case-sensitive, so "Last_week" or an empty string yields
            // LastYear. Each call builds a new instance, and instances with default arguments
            // compare equal by value.
            return when (key) {
                KEY_LAST_24_HOURS -> Last24Hours()
                KEY_LAST_WEEK -> LastWeek()
                KEY_LAST_MONTH -> LastMonth()
                KEY_LAST_6_MONTHS -> Last6Months()
                else -> LastYear()
            }
        }
    }
}
