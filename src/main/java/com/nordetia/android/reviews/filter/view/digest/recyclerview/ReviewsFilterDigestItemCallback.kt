/*
 * Tells DiffUtil, through ListAdapter, how to match and compare filter summary items between an
 * old and a new list. Items are matched by subtype, and contents are compared only on the fields a
 * row displays. DiffUtil calls areItemsTheSame first, then areContentsTheSame for matched pairs,
 * and getChangePayload only for pairs whose contents differ. Only a Completed pair yields a
 * payload, which the adapter's payload bind uses to update the switch without a full rebind.
 */
package com.nordetia.android.reviews.filter.view.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestUIData
import javax.inject.Inject

class ReviewsFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReviewsFilterDigestUIData>() {

    /**
     * Any two items of the same listed subtype count as the same item whatever their fields, so
     * each of these subtypes is treated as one slot in the list. Other subtypes, such as tags,
     * fall back to equals.
     */
    override fun areItemsTheSame(oldItem: ReviewsFilterDigestUIData, newItem: ReviewsFilterDigestUIData): Boolean {
        return when {
            oldItem is ReviewsFilterDigestUIData.Divider && newItem is ReviewsFilterDigestUIData.Divider -> true
            oldItem is ReviewsFilterDigestUIData.SavedView && newItem is ReviewsFilterDigestUIData.SavedView -> true
            oldItem is ReviewsFilterDigestUIData.NetworkDigestData && newItem is ReviewsFilterDigestUIData.NetworkDigestData -> true
            oldItem is ReviewsFilterDigestUIData.TimeRange && newItem is ReviewsFilterDigestUIData.TimeRange -> true
            oldItem is ReviewsFilterDigestUIData.RatingTypeDigestData && newItem is ReviewsFilterDigestUIData.RatingTypeDigestData -> true
            oldItem is ReviewsFilterDigestUIData.Completed && newItem is ReviewsFilterDigestUIData.Completed -> true
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: ReviewsFilterDigestUIData, newItem: ReviewsFilterDigestUIData): Boolean {
        // Only displayed fields are compared, so a change in any other field, such as the title,
        // does not count. Pairs not listed here, tags included, always report changed contents and
        // are rebound.
        return when {
            oldItem is ReviewsFilterDigestUIData.Divider && newItem is ReviewsFilterDigestUIData.Divider -> true
            oldItem is ReviewsFilterDigestUIData.SavedView && newItem is ReviewsFilterDigestUIData.SavedView -> areSavedViewItemsTheSame(oldItem, newItem)
            oldItem is ReviewsFilterDigestUIData.NetworkDigestData && newItem is ReviewsFilterDigestUIData.NetworkDigestData -> areNetworkDigestItemsTheSame(oldItem, newItem)
            oldItem is ReviewsFilterDigestUIData.RatingTypeDigestData && newItem is ReviewsFilterDigestUIData.RatingTypeDigestData -> areRatingDigestItemsTheSame(oldItem, newItem)
            oldItem is ReviewsFilterDigestUIData.TimeRange && newItem is ReviewsFilterDigestUIData.TimeRange -> {
                // Compares the resource ID, not the resolved text.
                oldItem.subTitleResId == newItem.subTitleResId
            }
            oldItem is ReviewsFilterDigestUIData.Completed && newItem is ReviewsFilterDigestUIData.Completed -> {
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }

    override fun getChangePayload(
        oldItem: ReviewsFilterDigestUIData,
        newItem: ReviewsFilterDigestUIData
    ): Any? {
        // Returning null makes the adapter do a full bind. A Completed pair whose isSelected went
        // from false to true yields a payload carrying true.
        return when {
            oldItem is ReviewsFilterDigestUIData.Completed && newItem is ReviewsFilterDigestUIData.Completed -> ReviewsFilterDigestChangePayload.ShowCompletedChangePayload(
                newItem.isSelected
            )
            else -> null
        }
    }

    private fun areSavedViewItemsTheSame(
        oldItem: ReviewsFilterDigestUIData.SavedView,
        newItem: ReviewsFilterDigestUIData.SavedView
    ): Boolean {
        return oldItem.subtitle == newItem.subtitle
    }

    private fun areRatingDigestItemsTheSame(
        oldItem: ReviewsFilterDigestUIData.RatingTypeDigestData,
        newItem: ReviewsFilterDigestUIData.RatingTypeDigestData
    ): Boolean {
        return oldItem.subTitle == newItem.subTitle
    }

    private fun areNetworkDigestItemsTheSame(
        oldItem: ReviewsFilterDigestUIData.NetworkDigestData,
        newItem: ReviewsFilterDigestUIData.NetworkDigestData
    ): Boolean {
        // The subtitle and every value passed to setIcons must match; the title is not compared.
        return oldItem.subTitle == newItem.subTitle &&
                oldItem.firstIconResId == newItem.firstIconResId &&
                oldItem.secondIconResId == newItem.secondIconResId &&
                oldItem.thirdIconResId == newItem.thirdIconResId &&
                oldItem.extraCount == newItem.extraCount
    }
}
