/*
 * Rows of the sort-by list: either a sort option with its title string resource and selection
 * flag, or a data-free Divider.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort

import androidx.annotation.StringRes
import com.nordetia.android.legacy.models.ConfigOptions

sealed class ReviewsFilterSortByUIData {
    data class SortByData(
        val sortOrder: ConfigOptions.SortOrder,
        @StringRes val titleResId: Int,
        val isSelected: Boolean
    ) : ReviewsFilterSortByUIData()

    object Divider : ReviewsFilterSortByUIData()
}
