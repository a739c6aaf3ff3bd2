/*
 * Tells ListAdapter's DiffUtil how to match old and new items in the sort list, so that only
 * changed rows are rebound. Two items are the same item when both are dividers, or when both are
 * sort entries with equal sortOrder. Their contents match when both are dividers, or when both are
 * sort entries with equal isSelected.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData.Divider
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData.SortByData
import javax.inject.Inject

class ReviewsFilterSortByItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReviewsFilterSortByUIData>() {

    override fun areItemsTheSame(
        oldItem: ReviewsFilterSortByUIData,
        newItem: ReviewsFilterSortByUIData
    ): Boolean {
        // Any two dividers match each other regardless of position. A divider never matches a sort
        // entry.
        return if (oldItem is Divider && newItem is Divider) {
            true
        } else {
            oldItem is SortByData &&
                    newItem is SortByData &&
                    oldItem.sortOrder == newItem.sortOrder
        }
    }

    override fun areContentsTheSame(
        oldItem: ReviewsFilterSortByUIData,
        newItem: ReviewsFilterSortByUIData
    ): Boolean {
        return if (oldItem is Divider && newItem is Divider) {
            true
        } else {
            // Only isSelected is compared, so moving the selection from one order to another marks
            // exactly those two rows as changed. A titleResId change alone does not trigger a
            // rebind.
            oldItem is SortByData &&
                    newItem is SortByData &&
                    oldItem.isSelected == newItem.isSelected
        }
    }
}
