/*
 * Tells RecyclerView's DiffUtil how to compare two lists of filter digest rows. DiffUtil first
 * matches rows with areItemsTheSame, then calls areContentsTheSame on each matched pair, and calls
 * getChangePayload only for pairs whose contents differ. Rows are matched by their kind, contents
 * are compared on the fields the row shows, and a partial-update payload is produced for two
 * kinds.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData
import javax.inject.Inject

class ReviewsFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReviewsFilterDigestUIData>() {
    /**
     * For the listed kinds, any old row matches any new row of the same kind, whatever its fields
     * hold, so an edit reads as a change to the same row rather than a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ReviewsFilterDigestUIData, newItem: ReviewsFilterDigestUIData): Boolean {
        return when {
            oldItem is ReviewsFilterDigestUIData.Divider && newItem is ReviewsFilterDigestUIData.Divider -> true
            oldItem is ReviewsFilterDigestUIData.SavedView && newItem is ReviewsFilterDigestUIData.SavedView -> true
            oldItem is ReviewsFilterDigestUIData.NetworkDigestData && newItem is ReviewsFilterDigestUIData.NetworkDigestData -> true
            oldItem is ReviewsFilterDigestUIData.TimeRange && newItem is ReviewsFilterDigestUIData.TimeRange -> true
            oldItem is ReviewsFilterDigestUIData.RatingTypeDigestData && newItem is ReviewsFilterDigestUIData.RatingTypeDigestData -> true
            oldItem is ReviewsFilterDigestUIData.Completed && newItem is ReviewsFilterDigestUIData.Completed -> true
            oldItem is ReviewsFilterDigestUIData.SortOrderDigestData && newItem is ReviewsFilterDigestUIData.SortOrderDigestData -> true
            else -> oldItem == newItem
        }
    }

    /**
     * Returning false makes DiffUtil treat the matched row as changed. The final branch means any
     * kind not listed here, once matched by equality, is always rebound.
     */
    override fun areContentsTheSame(oldItem: ReviewsFilterDigestUIData, newItem: ReviewsFilterDigestUIData): Boolean {
        return when {
            oldItem is ReviewsFilterDigestUIData.Divider && newItem is ReviewsFilterDigestUIData.Divider -> true
            oldItem is ReviewsFilterDigestUIData.SavedView && newItem is ReviewsFilterDigestUIData.SavedView -> areSavedViewItemsTheSame(oldItem, newItem)
            oldItem is ReviewsFilterDigestUIData.NetworkDigestData && newItem is ReviewsFilterDigestUIData.NetworkDigestData -> areNetworkDigestItemsTheSame(oldItem, newItem)
            oldItem is ReviewsFilterDigestUIData.RatingTypeDigestData && newItem is ReviewsFilterDigestUIData.RatingTypeDigestData -> areRatingDigestItemsTheSame(oldItem, newItem)
            // Only the subtitle resource is compared, so a change to any other TimeRange field
            // does not trigger a rebind.
            oldItem is ReviewsFilterDigestUIData.TimeRange && newItem is ReviewsFilterDigestUIData.TimeRange -> {
                oldItem.subTitleResId == newItem.subTitleResId
            }
            oldItem is ReviewsFilterDigestUIData.Completed && newItem is ReviewsFilterDigestUIData.Completed -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is ReviewsFilterDigestUIData.SortOrderDigestData && newItem is ReviewsFilterDigestUIData.SortOrderDigestData -> {
                oldItem.subTitleResId == newItem.subTitleResId
            }
            else -> false
        }
    }

    /**
     * Null asks the adapter for a full rebind of the row. For example, a Completed row going from
     * unselected to selected yields ShowCompletedChangePayload(true), which a bind step can apply
     * to the existing view.
     */
    override fun getChangePayload(
        oldItem: ReviewsFilterDigestUIData,
        newItem: ReviewsFilterDigestUIData,
    ): Any? {
        return when {
            oldItem is ReviewsFilterDigestUIData.Completed && newItem is ReviewsFilterDigestUIData.Completed -> {
                ReviewsFilterDigestChangePayload.ShowCompletedChangePayload(newItem.isSelected)
            }
            oldItem is ReviewsFilterDigestUIData.SortOrderDigestData && newItem is ReviewsFilterDigestUIData.SortOrderDigestData -> {
                // The whole new sort-order row is passed, so the bind step has every field it
                // might need.
                ReviewsFilterDigestChangePayload.SortOrderChangePayload(newItem)
            }
            else -> null
        }
    }

    /**
     * Only the subtitle is compared.
     */
    private fun areSavedViewItemsTheSame(
        oldItem: ReviewsFilterDigestUIData.SavedView,
        newItem: ReviewsFilterDigestUIData.SavedView,
    ) = oldItem.subtitle == newItem.subtitle

    private fun areRatingDigestItemsTheSame(
        oldItem: ReviewsFilterDigestUIData.RatingTypeDigestData,
        newItem: ReviewsFilterDigestUIData.RatingTypeDigestData,
    ) = oldItem.subTitle == newItem.subTitle

    /**
     * Any difference in the subtitle, in one of the three icons or in the extra count marks the
     * row as changed. For example, an extra count going from 2 to 3 with everything else unchanged
     * still triggers a rebind.
     */
    private fun areNetworkDigestItemsTheSame(
        oldItem: ReviewsFilterDigestUIData.NetworkDigestData,
        newItem: ReviewsFilterDigestUIData.NetworkDigestData,
    ) = oldItem.subTitle == newItem.subTitle &&
            oldItem.firstIconResId == newItem.firstIconResId &&
            oldItem.secondIconResId == newItem.secondIconResId &&
            oldItem.thirdIconResId == newItem.thirdIconResId &&
            oldItem.extraCount == newItem.extraCount
}
