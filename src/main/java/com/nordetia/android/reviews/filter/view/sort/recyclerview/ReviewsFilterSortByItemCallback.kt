/*
 * Tells ListAdapter how to diff lists of sort options. Any two dividers count as the same item,
 * and sort rows match when their sortOrder is equal. A matched row counts as unchanged when its
 * isSelected flag is equal, so a change in selection rebinds a row.
 */
package com.nordetia.android.reviews.filter.view.sort.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByUIData
import javax.inject.Inject

class ReviewsFilterSortByItemCallback @Inject constructor() :
        DiffUtil.ItemCallback<ReviewsFilterSortByUIData>() {

    override fun areItemsTheSame(oldItem: ReviewsFilterSortByUIData,
                                 newItem: ReviewsFilterSortByUIData): Boolean {
        // Dividers are interchangeable, so swapping two dividers is not treated as a change.
        return (oldItem is ReviewsFilterSortByUIData.Divider && newItem is ReviewsFilterSortByUIData.Divider)
                || (oldItem is ReviewsFilterSortByUIData.SortByData && newItem is ReviewsFilterSortByUIData.SortByData && oldItem.sortOrder == newItem.sortOrder)
    }

    override fun areContentsTheSame(oldItem: ReviewsFilterSortByUIData,
                                    newItem: ReviewsFilterSortByUIData): Boolean {
        // titleResId is not compared, so a row with the same sort order and selection but a
        // different title counts as unchanged.
        return (oldItem is ReviewsFilterSortByUIData.Divider && newItem is ReviewsFilterSortByUIData.Divider)
                || (oldItem is ReviewsFilterSortByUIData.SortByData && newItem is ReviewsFilterSortByUIData.SortByData && oldItem.isSelected == newItem.isSelected)
    }

}
