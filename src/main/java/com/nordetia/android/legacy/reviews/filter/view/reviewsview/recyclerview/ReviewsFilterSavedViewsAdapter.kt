/*
 * Shows the saved-view filter list: section headers, dividers, plain text rows and radio-button
 * rows for "all reviews" and for each saved view. getItemViewType maps each item's variant to a
 * view type. onCreateViewHolder inflates the row layout for that type. onBindViewHolder then picks
 * a bind helper by holder class, so the type mapping and the holder classes must stay in step.
 * Tapping a radio row reports the chosen saved view through onClickReviewsView, or null for the
 * all-reviews row, while list updates are diffed by the injected item callback.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import javax.inject.Inject

/**
 * View-type ids returned by getItemViewType and matched in onCreateViewHolder; each value must be
 * distinct.
 */
private const val TYPE_REVIEWS_VIEW_ITEM = 0

private const val TYPE_HEADER = 1

private const val TYPE_DIVIDER = 2

private const val TYPE_PLAIN_TEXT = 3

class ReviewsFilterSavedViewsAdapter @Inject constructor(
    itemCallback: ReviewsViewFilterItemCallback,
) : ListAdapter<SavedViewFilterUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Set by the owner; the click listeners read this property at click time, so a later
     * assignment also reaches rows that are already bound.
     */
    var onClickReviewsView: ((SavedViewDigestDTO?) -> Unit) = { }

    override fun getItemViewType(position: Int): Int {
        // Variants not listed, such as SavedViewDataItem, fall to the radio-button type, so saved
        // views share a row layout with the all-reviews item.
        return when (getItem(position)) {
            is SavedViewFilterUIData.AllReviewsDataItem -> TYPE_REVIEWS_VIEW_ITEM
            is SavedViewFilterUIData.Divider -> TYPE_DIVIDER
            is SavedViewFilterUIData.HeaderItem -> TYPE_HEADER
            is SavedViewFilterUIData.SimpleDataItem -> TYPE_PLAIN_TEXT
            else -> TYPE_REVIEWS_VIEW_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false)
                // The cast requires the layout's root view to be a FilterHeaderItemView, otherwise
                // it throws ClassCastException.
                HeaderItemViewHolder(view as FilterHeaderItemView)
            }
            TYPE_DIVIDER -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
            TYPE_REVIEWS_VIEW_ITEM -> {
                val view = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                RadioButtonItemViewHolder(view as FilterRadioButtonItemView)
            }
            TYPE_PLAIN_TEXT -> {
                val view = inflater.inflate(R.layout.filter_simple_item_row_item, parent, false)
                SimpleItemViewHolder(view as FilterSimpleItemView)
            }
            else -> {
                val view = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                RadioButtonItemViewHolder(view as FilterRadioButtonItemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item casts below rely on getItemViewType having chosen the holder, so a
        // HeaderItemViewHolder only ever sits at a HeaderItem position; there is no branch for
        // DividerViewHolder, so dividers get no binding.
        when (holder) {
            is HeaderItemViewHolder -> {
                val data = getItem(position) as SavedViewFilterUIData.HeaderItem
                bindHeaderData(data, holder)
            }
            is SimpleItemViewHolder -> {
                val data = getItem(position) as SavedViewFilterUIData.SimpleDataItem
                bindSimpleData(data, holder)
            }
            is RadioButtonItemViewHolder -> {
                // Radio holders serve two variants, so the item's type is checked again here.
                when (val data = getItem(position)) {
                    is SavedViewFilterUIData.AllReviewsDataItem -> bindAllReviewsView(data, holder)
                    is SavedViewFilterUIData.SavedViewDataItem -> bindReviewsView(data, holder)
                    else -> {
                        // Noop. Unsupported data type
                    }
                }
            }
        }
    }

    /**
     * Bounds-checked lookup: with 5 items, index 5 or a negative index such as
     * RecyclerView.NO_POSITION gives null instead of throwing.
     */
    fun getItemData(adapterIndex: Int): SavedViewFilterUIData? {
        return if (adapterIndex >= 0 && adapterIndex < itemCount) getItem(adapterIndex) else null
    }

    private fun bindReviewsView(data: SavedViewFilterUIData.SavedViewDataItem, holder: RadioButtonItemViewHolder) {
        holder.bindTitle(data.savedView.name)
        holder.bindSelected(data.isSelected)
        // The listener is reset on every bind, replacing the one left from whatever item this
        // recycled holder showed before.
        holder.containerView.setOnClickListener {
            onClickReviewsView.invoke(data.savedView)
        }
    }

    private fun bindAllReviewsView(data: SavedViewFilterUIData.AllReviewsDataItem, holder: RadioButtonItemViewHolder) {
        holder.bindTitle(data.titleResId)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener {
            // A null argument signals the all-reviews choice rather than a specific saved view.
            onClickReviewsView.invoke(null)
        }
    }

    private fun bindHeaderData(data: SavedViewFilterUIData.HeaderItem, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.titleResId)
        // Header text style and colour are fixed here rather than taken from the item data.
        holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
    }

    private fun bindSimpleData(data: SavedViewFilterUIData.SimpleDataItem, holder: SimpleItemViewHolder) {
        holder.bindTitle(data.textResId)
    }
}
