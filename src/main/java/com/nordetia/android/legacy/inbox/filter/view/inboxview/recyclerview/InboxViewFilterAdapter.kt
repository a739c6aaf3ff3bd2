/*
 * Shows the inbox-view filter choices as a RecyclerView list whose contents come from lists
 * submitted to the ListAdapter, diffed by the injected callback. getItemViewType sorts each item
 * into a header, divider or radio-button row. onCreateViewHolder inflates the layout for that
 * code, and onBindViewHolder fills the holder after testing its class and the item's subtype.
 * Tapping a radio row reports the choice through onClickInboxView, which callers set. getItemData
 * lets outside code look up an item by position without an out-of-range failure.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

/**
 * The codes only need to differ from each other; the inbox-view code is also the fallback for
 * every item that is neither a header nor a divider.
 */
private const val TYPE_INBOX_VIEW_ITEM = 0
private const val TYPE_HEADER = 1
private const val TYPE_DIVIDER = 2

class InboxViewFilterAdapter @Inject constructor(
    itemCallback: InboxViewFilterItemCallback
) : ListAdapter<SavedViewFilterUIData, RecyclerView.ViewHolder>(itemCallback) {

    // Receives null when the smart inbox entry is chosen
    var onClickInboxView: (savedViewDigest: SavedViewDigestDTO?) -> Unit = { }

    /**
     * The else branch covers TYPE_INBOX_VIEW_ITEM. Each inflated view is cast to its custom view
     * class, so each layout's root must be that class or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER ->
                HeaderItemViewHolder(
                    inflater.inflate(
                        R.layout.filter_header_item_row_item,
                        parent,
                        false
                    ) as FilterHeaderItemView
                )
            TYPE_DIVIDER -> {
                DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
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
        return when (getItem(position)) {
            is SavedViewFilterUIData.Divider -> TYPE_DIVIDER
            is SavedViewFilterUIData.HeaderItem -> TYPE_HEADER
            else -> TYPE_INBOX_VIEW_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> {
                // The cast holds because only HeaderItem gets TYPE_HEADER, and only that code
                // creates a HeaderItemViewHolder.
                bindHeaderData(getItem(position) as SavedViewFilterUIData.HeaderItem, holder)
            }
            is RadioButtonItemViewHolder -> {
                when (val item = getItem(position)) {
                    is SavedViewFilterUIData.SmartInboxDataItem -> bindSmartInboxView(item, holder)
                    is SavedViewFilterUIData.SavedViewDataItem -> bindInboxView(item, holder)
                    else -> Unit
                }
            }
        }
    }

    fun getItemData(adapterIndex: Int): SavedViewFilterUIData? {
        // Positions outside the list, such as RecyclerView.NO_POSITION (-1) or itemCount itself,
        // give null instead of throwing.
        return if (adapterIndex in 0 until itemCount)
            getItem(adapterIndex)
        else null
    }

    private fun bindHeaderData(data: SavedViewFilterUIData.HeaderItem, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.titleResId)
        holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
    }

    private fun bindSmartInboxView(
        data: SavedViewFilterUIData.SmartInboxDataItem,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.titleResId)
        holder.bindSelected(data.isSelected)
        // Setting the listener on each bind replaces the one left by the holder's previous item.
        // onClickInboxView is read when the click happens, so reassigning it after binding still
        // takes effect.
        holder.containerView.setOnClickListener {
            onClickInboxView(null)
        }
    }

    private fun bindInboxView(
        data: SavedViewFilterUIData.SavedViewDataItem,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.savedView.name)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener {
            onClickInboxView(data.savedView)
        }
    }
}
