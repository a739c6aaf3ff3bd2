/*
 * Models the brand keyword list's rows as two kinds: section headers identified by a string
 * resource, and keyword rows.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords.view

import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class BrandKeywordViewData {

    data class KeywordHeaderViewData(@StringRes val headerTitleResId: Int) : BrandKeywordViewData()

    /**
     * keywordInterval is in seconds. Because this is a data class, == compares every field,
     * including intervalAdapter.
     */
    data class KeywordViewData(
        @DrawableRes val iconResId: Int,
        val keywordName: String,
        val keywordId: Int,
        val keywordInterval: Long,
        val intervalAdapter: ArrayAdapter<String>
    ) : BrandKeywordViewData()
}
