/*
 * Shows the Twitter list filter as a RecyclerView of FeedFilterTwitterListUIData rows, diffed by
 * the injected item callback. getItemViewType maps each sealed subtype to an int constant,
 * onCreateViewHolder inflates the layout for that constant, and onBindViewHolder fills only header
 * and list rows from the item at that position. Tapping a list row passes its TwitterListDTO to
 * onClickTwitterList, which the owner assigns.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

/**
 * View type ids that getItemViewType and onCreateViewHolder must agree on; TYPE_DIVIDER is also
 * served by the else branch of onCreateViewHolder.
 */
private const val TYPE_DIVIDER = 0
private const val TYPE_HEADER = 1
private const val TYPE_LOADING = 2
private const val TYPE_LIST_ITEM = 3

class FeedFilterTwitterListAdapter @Inject constructor(
    itemCallback: FeedFilterTwitterListItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<FeedFilterTwitterListUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Click handler for list rows, which does nothing until the owner replaces it; it receives
     * ListData.list, which may be null.
     */
    var onClickTwitterList: (TwitterListDTO?) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than header, list item or loading, including TYPE_DIVIDER, falls
        // through to the divider holder.
        return when (viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(
                inflator.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
            )
            TYPE_LIST_ITEM -> RadioButtonItemViewHolder(
                inflator.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false
                ) as FilterRadioButtonItemView
            )
            TYPE_LOADING -> LoadingCellViewHolder(
                inflator.inflate(
                    R.layout.loading_row_item,
                    parent,
                    false
                )
            )
            else -> DividerViewHolder(inflator.inflate(R.layout.divider, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subtype fails to compile until
        // it gets a view type here.
        return when (getItem(position)) {
            is FeedFilterTwitterListUIData.HeaderData -> TYPE_HEADER
            is FeedFilterTwitterListUIData.ListData -> TYPE_LIST_ITEM
            is FeedFilterTwitterListUIData.Loading -> TYPE_LOADING
            is FeedFilterTwitterListUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and divider holders need no data and stay as created; the casts below rely on
        // getItemViewType having chosen the holder from the same item's type.
        when (holder) {
            is HeaderItemViewHolder -> {
                val headerData = getItem(position) as FeedFilterTwitterListUIData.HeaderData
                bindHeader(holder, headerData)
            }
            is RadioButtonItemViewHolder -> {
                val twitterList = getItem(position) as FeedFilterTwitterListUIData.ListData
                bindTwitterListItem(holder, twitterList)
            }
        }
    }

    // The last position yields null as well.
    fun getItemData(adapterPosition: Int): FeedFilterTwitterListUIData? =
        if (adapterPosition in 0..<itemCount - 1) getItem(adapterPosition) else null

    private fun bindHeader(
        holder: HeaderItemViewHolder,
        headerData: FeedFilterTwitterListUIData.HeaderData
    ) {
        (holder as HeaderItemViewHolder).run {
            bindTitle(headerData.titleResId)
            bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
        }
    }

    private fun bindTwitterListItem(
        holder: RadioButtonItemViewHolder,
        twitterList: FeedFilterTwitterListUIData.ListData
    ) {
        holder.run {
            bindTitle(twitterList.title)
            bindSelected(twitterList.isSelected)
            // Only private lists get the lock icon; public lists pass null as the end icon.
            bindEndIcon(if (twitterList.isPrivate) R.drawable.fa_5_mobile_24_px_lock else null)
            // The listener is set again on every bind, so a recycled row reports the list it now
            // shows and not the one it showed before.
            containerView.setOnClickListener {
                onClickTwitterList(twitterList.list)
            }
        }
    }
}
