/*
 * Tells DiffUtil how to match and compare filter rows in the list. For the four row kinds handled
 * here, any old and new row of the same kind count as the same item. areContentsTheSame then
 * decides whether a matched row must be rebound.
 */
package com.nordetia.android.reviews.filter.view.reviewsview.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import javax.inject.Inject

class ReviewsViewFilterItemCallback @Inject constructor() : DiffUtil.ItemCallback<SavedViewFilterUIData>() {
    override fun areItemsTheSame(
        oldItem: SavedViewFilterUIData,
        newItem: SavedViewFilterUIData
    ): Boolean = when {
        // Only the kind is checked here, not any id, so DiffUtil pairs rows by kind and order. An
        // edited row then shows up as a content change rather than a removal plus an insertion.
        oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider -> true
        oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem -> true
        oldItem is SavedViewFilterUIData.AllReviewsDataItem && newItem is SavedViewFilterUIData.AllReviewsDataItem -> true
        oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem -> true
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SavedViewFilterUIData,
        newItem: SavedViewFilterUIData
    ): Boolean = when {
        // Dividers carry nothing to compare, so they are never rebound.
        oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider -> true
        // A header is redrawn only when its title resource changes.
        oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem -> oldItem.titleResId == newItem.titleResId
        oldItem is SavedViewFilterUIData.AllReviewsDataItem && newItem is SavedViewFilterUIData.AllReviewsDataItem -> oldItem.isSelected && newItem.isSelected
        // All fields are compared, so any change to the saved view or its selection triggers a redraw.
        oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem -> oldItem == newItem
        else -> false
    }
}
