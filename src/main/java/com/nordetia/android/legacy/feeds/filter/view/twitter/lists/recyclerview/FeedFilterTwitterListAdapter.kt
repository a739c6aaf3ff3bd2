/*
 * Renders the Twitter-list filter rows through a ListAdapter, which uses the injected item
 * callback to diff old and new rows. getItemViewType maps each row's subclass to a view-type
 * constant, and onCreateViewHolder inflates the matching holder for that constant.
 * onBindViewHolder binds only header and list rows, so loading and divider rows stay as inflated.
 * Tapping a list row passes that row's TwitterListDTO, which may be null, to onClickTwitterList.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.lists.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

/**
 * getItemViewType and onCreateViewHolder both use these view-type codes, so they must stay in
 * step; onCreateViewHolder inflates a divider for any code it does not match.
 */
private const val TYPE_DIVIDER = 0
private const val TYPE_HEADER = 1
private const val TYPE_LOADING = 2
private const val TYPE_LIST_ITEM = 3

class FeedFilterTwitterListAdapter @Inject constructor(itemCallback: FeedFilterTwitterListItemCallback) : ListAdapter<FeedFilterTwitterListUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * This is read when a row is tapped, not when it is bound, so assigning it later still reaches
     * rows already on screen; by default a tap does nothing.
     */
    var onClickTwitterList: (TwitterListDTO?) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(layoutInflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView)
            TYPE_LOADING -> LoadingCellViewHolder(layoutInflater.inflate(R.layout.loading_row_item, parent, false))
            TYPE_LIST_ITEM -> RadioButtonItemViewHolder(layoutInflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView)
            else -> DividerViewHolder(layoutInflater.inflate(R.layout.divider, parent, false))
        }
    }

    /**
     * Divider, and any subclass not listed here, falls to TYPE_DIVIDER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FeedFilterTwitterListUIData.HeaderData -> TYPE_HEADER
            is FeedFilterTwitterListUIData.ListData -> TYPE_LIST_ITEM
            is FeedFilterTwitterListUIData.Loading -> TYPE_LOADING
            else -> TYPE_DIVIDER
        }
    }

    /**
     * The casts hold because each holder type is created only for the view type chosen from the
     * matching row subclass. Loading and divider holders need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> bindHeader(holder, getItem(position) as FeedFilterTwitterListUIData.HeaderData)
            is RadioButtonItemViewHolder -> bindTwitterListItem(holder, getItem(position) as FeedFilterTwitterListUIData.ListData)
        }
    }

    /**
     * Only positions 0 through itemCount - 2 are accepted: with 5 rows, positions 0–3 return rows,
     * while 4, -1 or anything larger return null.
     */
    fun getItemData(adapterPosition: Int): FeedFilterTwitterListUIData? {
        return if (adapterPosition in 0 until (itemCount - 1)) getItem(adapterPosition) else null
    }

    private fun bindHeader( holder: HeaderItemViewHolder,
                            data: FeedFilterTwitterListUIData.HeaderData
    ) {
        holder.apply {
            bindTitle(data.titleResId)
            bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
        }
    }

    private fun bindTwitterListItem(holder: RadioButtonItemViewHolder, data: FeedFilterTwitterListUIData.ListData) {
        holder.apply {
            bindTitle(data.title)
            bindSelected(data.isSelected)
            // Only private lists get the lock icon; all others pass null.
            bindEndIcon(when (data.isPrivate) {
                true -> R.drawable.ic_lock_filled
                else -> null
            })
            // This runs on every bind and replaces the listener from the view's previous use, so a
            // recycled view reports the list it currently shows.
            containerView.setOnClickListener { onClickTwitterList.invoke(data.list) }
        }
    }
}
