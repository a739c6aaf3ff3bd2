/*
 * Pairs each notification check interval, counted in seconds, with a display label, and maps a
 * stored interval back to one of these choices.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import com.nordetia.android.R
import com.nordetia.android.legacy.util.Label

enum class BrandKeywordInterval(val interval: Long, val label: Label.Resource) {
    /**
     * OFF holds -1, which from() never matches by name; OFF is reached only as the fallback for
     * unlisted values.
     */
    OFF(-1L, Label.Resource.Simple(R.string.off)),
    FIVE(300L, Label.Resource.ParameterizedAsInt(stringId = R.string.time_interval_minutes, 5)),
    FIFTEEN(900L, Label.Resource.ParameterizedAsInt(stringId = R.string.time_interval_minutes, 15)),
    HOUR(3600L, Label.Resource.Simple(R.string.time_interval_hour)),
    FOUR_HOUR(14400L, Label.Resource.ParameterizedAsInt(stringId = R.string.time_interval_hours, 4)),
    TWICE_DAILY(43200L, Label.Resource.Simple(R.string.time_interval_twice_daily)),
    ONCE_DAILY(86400L, Label.Resource.Simple(R.string.time_interval_daily)),
    ;

    companion object {
        /**
         * Only exact values match, so 600 or 0 becomes OFF rather than the nearest interval.
         */
        fun from(interval: Long): BrandKeywordInterval = when (interval) {
            300L -> FIVE
            900L -> FIFTEEN
            3600L -> HOUR
            14400L -> FOUR_HOUR
            43200L -> TWICE_DAILY
            86400L -> ONCE_DAILY
            else -> OFF
        }
    }
}
