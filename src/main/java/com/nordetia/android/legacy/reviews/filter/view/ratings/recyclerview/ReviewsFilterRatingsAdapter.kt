/*
 * Shows a rating filter list in a RecyclerView: one header row plus one checkbox row per rating.
 * The list is a ListAdapter, and ReviewsFilterRatingsItemCallback decides how items are diffed.
 * Items of type HeaderData get a header holder and RatingsData items get a checkbox holder. A full
 * bind sets every field of a row. A partial bind applies only the
 * ReviewsFilterRatingsChangePayload that the callback produced. Taps and long presses leave the
 * adapter only through the onClickRating and onLongClickRating lambdas, which do nothing until
 * they are assigned.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsChangePayload.HeaderChangePayload
import com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsChangePayload.RatingsChangePayload
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import javax.inject.Inject

private const val TYPE_HEADER = 0
private const val TYPE_RATING_ITEM = 1

class ReviewsFilterRatingsAdapter @Inject constructor(
    itemCallback: ReviewsFilterRatingsItemCallback,
    private val resources: Resources
) : ListAdapter<ReviewsFilterRatingsUIData, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * Receives the row's rating and the selection the row should switch to, which is the inverse
     * of the isSelected value in the bound item. The click listeners read this property when a
     * click happens, so assigning it after binding still takes effect.
     */
    var onClickRating: (RatingType, Boolean) -> Unit = { _, _ -> }
    /**
     * Takes no arguments, so the receiver cannot tell which rating row was long-pressed.
     */
    var onLongClickRating: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView)
            TYPE_RATING_ITEM -> CheckboxItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView)
            else -> DividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.divider, parent,false)) 
        }

    /**
     * The view type depends only on the item's class, so the holder built in onCreateViewHolder
     * matches the item that onBindViewHolder later casts.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReviewsFilterRatingsUIData.HeaderData -> TYPE_HEADER
        is ReviewsFilterRatingsUIData.RatingsData -> TYPE_RATING_ITEM
    }

    /**
     * Full bind: the casts are valid because getItemViewType pairs each item class with its holder
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is HeaderItemViewHolder -> bindHeaderItemView(getItem(position) as ReviewsFilterRatingsUIData.HeaderData, holder)
        is CheckboxItemViewHolder -> bindCheckboxItemView(getItem(position) as ReviewsFilterRatingsUIData.RatingsData, holder)
        else -> {}
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ): Unit = when {
        // With no payload, RecyclerView.Adapter forwards to the two-argument onBindViewHolder, so
        // the row gets every field set.
        payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
        holder is HeaderItemViewHolder -> holder.run {
            // Only the first HeaderChangePayload is applied, and the title is never refreshed on
            // this path. The callback identifies headers by title, so a header whose title changed
            // is a different item.
            payloads.find { it is HeaderChangePayload }?.let { payload ->
                (payload as HeaderChangePayload).let {
                    containerView.setBulkMode(it.bulkData.bulkActionTitleResId, View.OnClickListener { _ -> it.bulkData.onClickBulkAction.invoke() })
                }
            }
        }

        holder is CheckboxItemViewHolder -> holder.run {
            payloads.find { it is RatingsChangePayload }?.let { payload ->
                (payload as RatingsChangePayload).let { item ->
                    bindSelected(item.ratingsData.isSelected)
                    // The listener is rebuilt from the new item because the old listener captured
                    // the old isSelected. For example, once a row goes from unselected to
                    // selected, a tap must report false, not true.
                    containerView.setOnClickListener { onClickRating(item.ratingsData.rating, !item.ratingsData.isSelected) }
                    containerView.setOnLongClickListener { onLongClickRating();true }
                }
            }
        }

        else -> {}
    }

    /**
     * Returns the item at an adapter position, or null for any position outside 0 until itemCount,
     * such as -1 or itemCount itself.
     */
    fun getItemData(adapterIndex: Int): ReviewsFilterRatingsUIData? {
        val index = adapterIndex
        return if (index in 0 until itemCount) {
            getItem(index)
        } else {
            null
        }
    }

    /**
     * Header full bind: sets the title with a fixed text style and color, then wires the bulk
     * action text and click handler.
     */
    private fun bindHeaderItemView(data: ReviewsFilterRatingsUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
        holder.containerView.setBulkMode(data.bulkModeData.bulkActionTitleResId, View.OnClickListener { _ -> data.bulkModeData.onClickBulkAction.invoke() })
    }

    private fun bindCheckboxItemView(data: ReviewsFilterRatingsUIData.RatingsData, holder: CheckboxItemViewHolder) {
        holder.bindAvatar(data.rating.drawableResId)
        holder.bindTitle(data.rating.getName(resources))
        // Rating rows never show a subtitle and are never inactive. Both are set explicitly so a
        // recycled holder keeps none of its earlier state.
        holder.bindSubTitle(null)
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener { onClickRating.invoke(data.rating, !data.isSelected) }
        holder.containerView.setOnLongClickListener { onLongClickRating();true }
    }
}
