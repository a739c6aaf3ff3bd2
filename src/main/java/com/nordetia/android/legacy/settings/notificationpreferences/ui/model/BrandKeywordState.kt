/*
 * Models the brand keyword settings list as rows of two kinds: a header carrying a string
 * resource, or a keyword row carrying its id, name, interval choice and source flag.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import androidx.annotation.StringRes

private const val INTERVAL_1_MIN: Long = 60L
private const val INTERVAL_5_MIN: Long = 300L
/**
 * Built from the one-minute base, so 15 * 60 = 900 seconds, the value BrandKeywordInterval.FIFTEEN
 * also uses.
 */
private const val INTERVAL_15_MIN: Long = 15 * INTERVAL_1_MIN
private const val INTERVAL_1_HOUR: Long = 60 * INTERVAL_1_MIN
private const val INTERVAL_4_HOUR: Long = 4 * INTERVAL_1_HOUR
private const val INTERVAL_TWICE_A_DAY: Long = 12 * INTERVAL_1_HOUR
private const val INTERVAL_ONCE_A_DAY: Long = 24 * INTERVAL_1_HOUR

/**
 * Being sealed lets a when over rows cover both kinds without an else branch.
 */
sealed class BrandKeywordState {

    data class HeaderState(@StringRes val headerTitleResId: Int) : BrandKeywordState()

    data class KeywordState(
        val keywordId: Int,
        val keywordName: String,
        val keywordIntervalLabel: BrandKeywordInterval,
        val isTwitterKeyword: Boolean
    ) : BrandKeywordState()
}
