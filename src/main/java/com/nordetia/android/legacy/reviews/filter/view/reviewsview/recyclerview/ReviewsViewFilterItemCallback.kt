/*
 * Tells the saved-view filter adapter's ListAdapter how to diff two lists of rows. areItemsTheSame
 * treats any two rows of the same variant as the same item, so differences between lists appear as
 * content changes rather than moves or insertions. areContentsTheSame then decides per variant
 * whether the row must be rebound.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import javax.inject.Inject

class ReviewsViewFilterItemCallback @Inject constructor() : DiffUtil.ItemCallback<SavedViewFilterUIData>() {
    override fun areItemsTheSame(oldItem: SavedViewFilterUIData, newItem: SavedViewFilterUIData): Boolean {
        return if (oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider) {
            true
        } else if (oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem) {
            true
        } else if (oldItem is SavedViewFilterUIData.AllReviewsDataItem && newItem is SavedViewFilterUIData.AllReviewsDataItem) {
            true
        } else if (oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem) {
            true
        } else {
            // Other variants, and pairs of two different variants, fall back to equals for
            // identity.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: SavedViewFilterUIData, newItem: SavedViewFilterUIData): Boolean {
        return if (oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider) {
            true
        } else if (oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem) {
            // Headers count as unchanged while their title resource is the same.
            oldItem.titleResId == newItem.titleResId
        } else if (oldItem is SavedViewFilterUIData.AllReviewsDataItem && newItem is SavedViewFilterUIData.AllReviewsDataItem) {
            oldItem.isSelected && newItem.isSelected
        } else if (oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem) {
            // Saved-view rows are compared with full equality.
            oldItem == newItem
        } else {
            // Any other pair, including two SimpleDataItem rows, counts as changed and is rebound.
            false
        }
    }
}
