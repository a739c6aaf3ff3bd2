/*
 * Renders the saved views filter list from SavedViewFilterUIData items. getItemViewType maps each
 * item's subtype to a view type, onCreateViewHolder inflates the matching row layout, and
 * onBindViewHolder casts the item back and fills the holder. Headers, plain text rows and dividers
 * are static. The all reviews item and each saved view are radio button rows, and their clicks go
 * to onClickReviewsView. ListAdapter diffs submitted lists through the injected item callback.
 */
package com.nordetia.android.reviews.filter.view.reviewsview.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import javax.inject.Inject

/**
 * View type codes shared by getItemViewType and onCreateViewHolder. Code 0 is also the fallback
 * for any item subtype that is not matched explicitly.
 */
private const val TYPE_REVIEWS_VIEW_ITEM = 0

private const val TYPE_HEADER = 1

private const val TYPE_DIVIDER = 2

private const val TYPE_PLAIN_TEXT = 3

/**
 * Filter's reviews view items adapter.
 */
internal class ReviewsFilterSavedViewsAdapter @Inject constructor(
    itemCallback: ReviewsViewFilterItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<SavedViewFilterUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Click listener for reviews view items.
     * Parameter is the clicked SavedViewDigestDTO, or null for the all reviews item.
     */
    var onClickReviewsView: (SavedViewDigestDTO?) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                HeaderItemViewHolder(
                    inflater.inflate(
                        R.layout.filter_header_item_row_item,
                        parent,
                        false
                    ) as FilterHeaderItemView
                )
            }
            TYPE_PLAIN_TEXT -> {
                SimpleItemViewHolder(
                    inflater.inflate(
                        R.layout.filter_simple_item_row_item,
                        parent,
                        false
                    ) as FilterSimpleItemView
                )
            }
            // Dividers get no binding, since no branch in onBindViewHolder matches a divider
            // holder.
            TYPE_DIVIDER -> {
                val dividerView: View = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(dividerView)
            }
            else -> {
                RadioButtonItemViewHolder(
                    inflater.inflate(
                        R.layout.filter_radio_button_item_row_item,
                        parent,
                        false
                    ) as FilterRadioButtonItemView
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any subtype other than the three listed, such as the all reviews and saved view items,
        // falls to the radio button type.
        return when (item) {
            is SavedViewFilterUIData.Divider -> TYPE_DIVIDER
            is SavedViewFilterUIData.SimpleDataItem -> TYPE_PLAIN_TEXT
            is SavedViewFilterUIData.HeaderItem -> TYPE_HEADER
            else -> TYPE_REVIEWS_VIEW_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class. The casts hold only because getItemViewType mapped this
        // position's item to the view type that created the holder.
        when {
            holder is HeaderItemViewHolder -> {
                val headerItem = getItem(position) as SavedViewFilterUIData.HeaderItem
                bindHeaderData(headerItem, holder)
            }
            holder is SimpleItemViewHolder -> {
                val simpleItem = getItem(position) as SavedViewFilterUIData.SimpleDataItem
                bindSimpleData(simpleItem, holder)
            }
            holder is RadioButtonItemViewHolder -> {
                val dataItem = getItem(position)
                // A radio row holding any other subtype is left unbound and keeps whatever the
                // recycled row last showed.
                if (dataItem is SavedViewFilterUIData.AllReviewsDataItem) {
                    bindAllReviewsView(dataItem, holder)
                } else if (dataItem is SavedViewFilterUIData.SavedViewDataItem) {
                    bindReviewsView(dataItem, holder)
                }
            }
        }
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing for an index below zero or at or
     * past itemCount. For example, index 3 with 3 items returns null.
     */
    fun getItemData(adapterIndex: Int): SavedViewFilterUIData? {
        val itemCount = itemCount
        return if (adapterIndex < 0 || itemCount <= adapterIndex) {
            null
        } else {
            getItem(adapterIndex)
        }
    }

    private fun bindHeaderData(
        data: SavedViewFilterUIData.HeaderItem,
        holder: HeaderItemViewHolder
    ) {
        holder.bindTitle(data.titleResId)
        holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
    }

    private fun bindSimpleData(
        data: SavedViewFilterUIData.SimpleDataItem,
        holder: SimpleItemViewHolder
    ) {
        holder.bindTitle(data.textResId)
    }

    private fun bindAllReviewsView(
        data: SavedViewFilterUIData.AllReviewsDataItem,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.titleResId)
        holder.bindSelected(data.isSelected)
        // A null argument tells the click handler that all reviews was chosen. The listener is
        // replaced on every bind, so a recycled row does not keep the previous item's handler.
        holder.containerView.setOnClickListener { onClickReviewsView(null) }
    }

    private fun bindReviewsView(
        data: SavedViewFilterUIData.SavedViewDataItem,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.savedView.name)
        holder.bindSelected(data.isSelected)
        // Captures the saved view bound at this position. Rebinding the row replaces this listener
        // together with its captured value.
        holder.containerView.setOnClickListener { onClickReviewsView(data.savedView) }
    }
}
