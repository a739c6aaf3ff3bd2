/*
 * Turns a list of FeedFilterRssUIData into RecyclerView rows of three kinds: dividers, section
 * headers and RSS subscriptions shown as radio-button rows. ListAdapter compares each submitted
 * list using the injected item callback. getItemViewType picks a row kind from the item's subtype,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in header and
 * subscription rows. Clicks on a subscription row go to onClickRssSubscription, which a caller
 * assigns. getItemData gives callers such as item decorators bounds-checked access to the current
 * list.
 */
package com.nordetia.android.feeds.filter.view.rss.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so they only
 * need to differ from one another.
 */
private const val TYPE_DIVIDER = 0

private const val TYPE_HEADER = 1

private const val TYPE_RSS_SUBSCRIPTION = 2

class FeedFilterRssAdapter @Inject constructor(
    itemCallback: FeedFilterRssItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<FeedFilterRssUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Defaults to a no-op, so clicks that happen before a caller assigns it are ignored. The click
     * lambda reads this property when the click happens, so a later assignment also reaches rows
     * that are already bound.
     */
    var onClickRssSubscription: (item: RssSubscriptionItemDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DIVIDER -> {
                val view = inflator.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
                DividerViewHolder(
                    view
                )
            }
            TYPE_HEADER -> {
                val view = inflator.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
                HeaderItemViewHolder(
                    view
                )
            }
            else -> {
                // Any view type other than divider or header gets a radio-button row, which in
                // practice means TYPE_RSS_SUBSCRIPTION.
                val view = inflator.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false
                ) as FilterRadioButtonItemView
                RadioButtonItemViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any subtype that is neither RssData nor HeaderData, such as Divider, falls through to
        // TYPE_DIVIDER.
        return when (item) {
            is FeedFilterRssUIData.RssData -> {
                TYPE_RSS_SUBSCRIPTION
            }
            is FeedFilterRssUIData.HeaderData -> {
                TYPE_HEADER
            }
            else -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class reflects the view type chosen for this position, so the item casts
        // match what getItemViewType decided. Divider holders match no branch and are left
        // unbound.
        when (holder) {
            is HeaderItemViewHolder -> bindHeader(holder, getItem(position) as FeedFilterRssUIData.HeaderData)
            is RadioButtonItemViewHolder -> bindRssSubscription(holder, getItem(position) as FeedFilterRssUIData.RssData)
        }
    }

    fun getItemData(adapterPosition: Int): FeedFilterRssUIData? {
        val itemCount = itemCount
        // Out-of-range positions, for example -1 or itemCount, return null instead of throwing, so
        // callers can safely look at the neighbours of the first and last rows.
        return if (adapterPosition < 0 || itemCount <= adapterPosition) {
            null
        } else {
            getItem(adapterPosition)
        }
    }

    private fun bindHeader(holder: HeaderItemViewHolder, headerItem: FeedFilterRssUIData.HeaderData) {
        holder.bindTitle(headerItem.titleResId)
        holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
    }

    private fun bindRssSubscription(holder: RadioButtonItemViewHolder, rssItemData: FeedFilterRssUIData.RssData) {
        holder.bindTitle(rssItemData.rssSubscription.title)
        holder.bindSelected(rssItemData.isSelected)
        // The listener is set on every bind, so it always carries the item now shown by this
        // holder rather than the one it showed before it was recycled.
        holder.containerView.setOnClickListener {
            onClickRssSubscription(rssItemData.rssSubscription)
        }
    }
}
