/*
 * Tells DiffUtil that rows are the same tag when their ids match and unchanged when their
 * selection matches.
 */
package com.nordetia.android.reviews.filter.view.tags.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import javax.inject.Inject

class ReviewsFilterTagsItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReviewsFilterTagsUIData>() {
    override fun areItemsTheSame(oldItem: ReviewsFilterTagsUIData, newItem: ReviewsFilterTagsUIData): Boolean =
        oldItem.tag.id == newItem.tag.id

    /**
     * Only isSelected is compared, so a row with the same id and selection is never rebound. For
     * example, id 7 going from unselected to selected yields TagChangePayload holding the new
     * item.
     */
    override fun areContentsTheSame(oldItem: ReviewsFilterTagsUIData, newItem: ReviewsFilterTagsUIData): Boolean =
        oldItem.isSelected == newItem.isSelected

    override fun getChangePayload(oldItem: ReviewsFilterTagsUIData, newItem: ReviewsFilterTagsUIData): Any? =
        ReviewsFilterTagsChangePayload.TagChangePayload(newItem)
}
