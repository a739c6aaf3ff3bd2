/*
 * Row models for the sort-order list: either a selectable sort option with its title resource and
 * selection state, or a divider.
 */
package com.nordetia.android.reviews.filter.view.sort

import com.nordetia.android.models.ConfigOptions

sealed class ReviewsFilterSortByUIData {
    data class SortByData(
        val sortOrder: ConfigOptions.SortOrder,
        val titleResId: Int,
        val isSelected: Boolean
    ) : ReviewsFilterSortByUIData()

    object Divider : ReviewsFilterSortByUIData()
}
