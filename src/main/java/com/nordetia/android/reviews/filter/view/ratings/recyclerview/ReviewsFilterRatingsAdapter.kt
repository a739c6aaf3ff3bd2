/*
 * Shows the ratings filter as a RecyclerView list made of one header row and rating checkbox rows,
 * with each submitted list diffed by ReviewsFilterRatingsItemCallback. getItemViewType maps each
 * item's subtype to a view type, onCreateViewHolder inflates the matching row view, and the full
 * bind fills every field. When the diff yields a ReviewsFilterRatingsChangePayload, the payload
 * bind refreshes only the bulk action, or the selection and click listeners. The owner sets
 * onClickRating and onLongClickRating to receive row taps.
 */
package com.nordetia.android.reviews.filter.view.ratings.recyclerview

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import javax.inject.Inject

/**
 * getItemViewType and onCreateViewHolder must agree on these view type values.
 */
private const val TYPE_HEADER = 0
private const val TYPE_RATING_ITEM = 1

class ReviewsFilterRatingsAdapter @Inject constructor(
    itemCallback: ReviewsFilterRatingsItemCallback,
    private val resources: Resources,
    private val inflater: LayoutInflater
) : ListAdapter<ReviewsFilterRatingsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the rating and the state it should switch to, which is the opposite of its
     * selection when the row was last bound. Listeners read this property at click time, so
     * reassigning it after binding still takes effect.
     */
    var onClickRating: (rating: RatingType, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickRating: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val containerView = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(containerView)
            }
            TYPE_RATING_ITEM -> {
                val containerView = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(containerView)
            }
            else -> {
                val containerView = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(containerView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type follows the item's subtype, so the holder created for a position always
        // fits the cast in onBindViewHolder.
        return when (getItem(position)) {
            is ReviewsFilterRatingsUIData.HeaderData -> TYPE_HEADER
            is ReviewsFilterRatingsUIData.RatingsData -> TYPE_RATING_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            val headerData = getItem(position) as ReviewsFilterRatingsUIData.HeaderData
            bindHeaderItemView(headerData, holder)
        } else if (holder is CheckboxItemViewHolder) {
            val ratingData = getItem(position) as ReviewsFilterRatingsUIData.RatingsData
            bindCheckboxItemView(ratingData, holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // An empty list means a full rebind, which the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder is HeaderItemViewHolder) {
            // With no header payload the holder is left as it is. The title is not rebound because
            // a matching title is what makes it the same header in the diff.
            val payload = payloads.firstOrNull { it is ReviewsFilterRatingsChangePayload.HeaderChangePayload } as? ReviewsFilterRatingsChangePayload.HeaderChangePayload ?: return
            val onClickBulkAction = payload.bulkData.onClickBulkAction
            holder.containerView.setBulkMode(
                payload.bulkData.bulkActionTitleResId,
                View.OnClickListener { onClickBulkAction() }
            )
        } else if (holder is CheckboxItemViewHolder) {
            val payload = payloads.firstOrNull { it is ReviewsFilterRatingsChangePayload.RatingsChangePayload } as? ReviewsFilterRatingsChangePayload.RatingsChangePayload ?: return
            val isSelected = payload.ratingsData.isSelected
            holder.bindSelected(isSelected)
            // The listener is replaced because the old one captured the previous isSelected and
            // would send a stale state. For example, after a row becomes selected, a tap now sends
            // false.
            holder.containerView.setOnClickListener {
                onClickRating(payload.ratingsData.rating, !isSelected)
            }
            holder.containerView.setOnLongClickListener {
                onLongClickRating()
                true
            }
        }
    }

    /**
     * Returns null for an index below 0 or at or past itemCount, such as -1, or 5 when 5 items are
     * shown.
     */
    fun getItemData(adapterIndex: Int): ReviewsFilterRatingsUIData? {
        return if (adapterIndex >= 0 && itemCount > adapterIndex) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeaderItemView(data: ReviewsFilterRatingsUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
        val onClickBulkAction = data.bulkModeData.onClickBulkAction
        holder.containerView.setBulkMode(
            data.bulkModeData.bulkActionTitleResId,
            View.OnClickListener { onClickBulkAction() }
        )
    }

    private fun bindCheckboxItemView(data: ReviewsFilterRatingsUIData.RatingsData, holder: CheckboxItemViewHolder) {
        holder.bindAvatar(avatarResource = data.rating.drawableResId)
        holder.bindTitle(data.rating.getName(resources))
        // These are reset on every bind because holders are reused across rows.
        holder.bindSubTitle(null)
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener {
            onClickRating(data.rating, !data.isSelected)
        }

        holder.containerView.setOnLongClickListener {
            onLongClickRating()
            // Returning true consumes the long press.
            true
        }
    }
}
