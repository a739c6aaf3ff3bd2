/*
 * Feeds a RecyclerView of RSS filter rows from a list of FeedFilterRssUIData, using the injected
 * FeedFilterRssItemCallback to diff new lists. getItemViewType gives each item a view type,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills in header and
 * radio-button rows. Divider rows get no binding. A tap on a subscription row goes to
 * onClickRssSubscription, which the host assigns, and getItemData offers a lookup that checks the
 * position first.
 */
package com.nordetia.android.legacy.feeds.filter.view.rss.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

private const val TYPE_DIVIDER = 0

private const val TYPE_HEADER = 1

private const val TYPE_RSS_SUBSCRIPTION = 2

class FeedFilterRssAdapter @Inject constructor(
    itemCallback: FeedFilterRssItemCallback
) : ListAdapter<FeedFilterRssUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Starts as a no-op, so taps are ignored until a host assigns it. The click listener reads
     * this property at click time, so reassigning it also changes rows that are already bound.
     */
    var onClickRssSubscription: (RssSubscriptionItemDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 or 1 gets the radio-button row, which covers type 2 from
        // getItemViewType.
        return when (viewType) {
            TYPE_DIVIDER -> DividerViewHolder(
                inflater.inflate(R.layout.divider, parent, false)
            )
            TYPE_HEADER -> HeaderItemViewHolder(
                inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
            )
            else -> RadioButtonItemViewHolder(
                inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither RssData nor HeaderData, such as a Divider, maps to
        // TYPE_DIVIDER.
        return when (getItem(position)) {
            is FeedFilterRssUIData.RssData -> TYPE_RSS_SUBSCRIPTION
            is FeedFilterRssUIData.HeaderData -> TYPE_HEADER
            else -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match neither branch and are left as inflated. The casts hold because
        // getItemViewType pairs each holder type with its data type.
        when (holder) {
            is HeaderItemViewHolder -> {
                bindHeader(holder, getItem(position) as FeedFilterRssUIData.HeaderData)
            }
            is RadioButtonItemViewHolder -> {
                bindRssSubscription(holder, getItem(position) as FeedFilterRssUIData.RssData)
            }
        }
    }

    fun getItemData(adapterPosition: Int): FeedFilterRssUIData? {
        // Returns null instead of throwing when the position is out of range, such as -1 or
        // itemCount, so callers can safely probe the neighbours of the first and last rows.
        return if (adapterPosition < 0 || adapterPosition >= itemCount) null
        else getItem(adapterPosition)
    }

    private fun bindHeader(holder: HeaderItemViewHolder, data: FeedFilterRssUIData.HeaderData) {
        holder.bindTitle(data.titleResId)
        // Every header gets the same text style and colour, whatever its title.
        holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
    }

    private fun bindRssSubscription(
        holder: RadioButtonItemViewHolder,
        data: FeedFilterRssUIData.RssData
    ) {
        holder.bindTitle(data.rssSubscription.title)
        holder.bindSelected(data.isSelected)
        // The listener is replaced on each bind, so a recycled row reports the subscription it was
        // most recently bound to.
        holder.containerView.setOnClickListener { onClickRssSubscription(data.rssSubscription) }
    }
}
