/*
 * Shows the inbox-view filter as a RecyclerView list of header, divider and radio-button rows
 * built from SavedViewFilterUIData. getItemViewType maps each item to a view type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills header and
 * radio rows from the item at that position. Row taps leave the adapter only through
 * onClickInboxView, which the owner assigns. Diffing of submitted lists is handled by the injected
 * item callback passed to ListAdapter.
 */
package com.nordetia.android.inbox.filter.view.inboxview.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class InboxViewFilterAdapter @Inject constructor(
    itemCallback: InboxViewFilterItemCallback,
    private val inflator: LayoutInflater
)
    : ListAdapter<SavedViewFilterUIData, RecyclerView.ViewHolder>(itemCallback) {
    // Receives null when the smart inbox is selected
    var onClickInboxView: (SavedViewDigestDTO?) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch covers TYPE_INBOX_VIEW_ITEM, so smart-inbox and saved-view items share
        // the radio-button layout.
        return when(viewType) {
            TYPE_HEADER -> {
                // The cast requires the layout's root to be a FilterHeaderItemView, or creation
                // fails with ClassCastException. attachToRoot is false because RecyclerView
                // attaches the row itself.
                val itemView = inflator.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
                HeaderItemViewHolder(itemView)
            }
            TYPE_DIVIDER -> {
                val itemView = inflator.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
                DividerViewHolder(itemView)
            }
            else -> {
                val itemView = inflator.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false
                ) as FilterRadioButtonItemView
                RadioButtonItemViewHolder(
                    itemView
                )
            }
        }
    }

    override fun getItemViewType(adapterIndex: Int): Int {
        // Any item that is neither Divider nor HeaderItem, such as SmartInboxDataItem or
        // SavedViewDataItem, yields TYPE_INBOX_VIEW_ITEM.
        return when(getItem(adapterIndex)) {
            is SavedViewFilterUIData.Divider -> TYPE_DIVIDER
            is SavedViewFilterUIData.HeaderItem -> TYPE_HEADER
            else -> TYPE_INBOX_VIEW_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, adapterIndex: Int) {
        // Divider holders match no branch and are left unbound.
        when (holder) {
            is HeaderItemViewHolder ->
                bindHeaderData(getItem(adapterIndex) as SavedViewFilterUIData.HeaderItem, holder)
            is RadioButtonItemViewHolder -> when (val data = getItem(adapterIndex)) {
                is SavedViewFilterUIData.SmartInboxDataItem -> bindSmartInboxView(data, holder)
                is SavedViewFilterUIData.SavedViewDataItem -> bindInboxView(data, holder)
                else -> {}
            }
        }
    }

    /**
     * Bounds-checked lookup: with itemCount 3, indexes 0 to 2 return items while -1 or 3 return
     * null instead of throwing.
     */
    fun getItemData(adapterIndex: Int): SavedViewFilterUIData? {
        val itemCount = itemCount
        return when {
            adapterIndex < 0 -> return null
            itemCount <= adapterIndex -> return null
            else -> getItem(adapterIndex)
        }
    }

    private fun bindHeaderData(data: SavedViewFilterUIData.HeaderItem, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.titleResId)
        // Header text style and colour are fixed here rather than taken from the item.
        holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
    }

    private fun bindSmartInboxView(data: SavedViewFilterUIData.SmartInboxDataItem, holder: RadioButtonItemViewHolder) {
        holder.bindTitle(data.titleResId)
        holder.bindSelected(data.isSelected)
        // The listener is set on every bind, replacing the one from the holder's previous item, so
        // a recycled row reports the item it now shows.
        holder.containerView.setOnClickListener{
            onClickInboxView(null)
        }
    }

    private fun bindInboxView(data: SavedViewFilterUIData.SavedViewDataItem, holder: RadioButtonItemViewHolder) {
        holder.bindTitle(data.savedView.name)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener{
            // The lambda captures this item's savedView at bind time.
            onClickInboxView(data.savedView)
        }
    }
}

/**
 * View-type ids only need to be distinct, since getItemViewType and onCreateViewHolder just
 * compare them.
 */
private const val TYPE_INBOX_VIEW_ITEM = 0
private const val TYPE_HEADER = 1
private const val TYPE_DIVIDER = 2
