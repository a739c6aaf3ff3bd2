/*
 * Shows the inbox filter's message-type list: headers, one checkbox row for each InboxType entry
 * and dividers. Lists passed to ListAdapter are diffed by the injected callback. getItemViewType
 * maps each row kind to a view-type constant, and onCreateViewHolder turns that constant into a
 * holder. A full bind sets every field. A payload bind only refreshes a header's bulk action, or a
 * row's selection and listeners. Taps are reported through the two lambda properties, which do
 * nothing until the owner assigns them.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import javax.inject.Inject

/**
 * The various view types the [InboxFilterMessageTypesAdapter] supports.
 */
private const val TYPE_HEADER = 0
/**
 * These view-type values must agree between getItemViewType and onCreateViewHolder.
 */
private const val TYPE_MESSAGE_TYPE_ITEM = 1
private const val TYPE_DIVIDER = 2

class InboxFilterMessageTypesAdapter @Inject constructor(
    itemCallback: InboxFilterMessageTypeItemCallback,
) : ListAdapter<InboxFilterMessageTypeUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the tapped type and the selection it should move to, not the current one.
     */
    var onClickMessageType: (messageType: InboxType, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickMessageType: (messageType: InboxType) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (val layoutInflater = LayoutInflater.from(parent.context)) {
            else -> when (viewType) {
                TYPE_HEADER -> HeaderItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.filter_header_item_row_item,
                        parent,
                        false,
                    ) as FilterHeaderItemView,
                )
                // Any other view type, TYPE_DIVIDER included, falls to the divider layout below.
                TYPE_MESSAGE_TYPE_ITEM -> CheckboxItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.filter_checkbox_item_row_item,
                        parent,
                        false,
                    ) as FilterCheckboxItemView,
                )
                else -> DividerViewHolder(
                    layoutInflater.inflate(
                        R.layout.divider,
                        parent,
                        false,
                    ),
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is InboxFilterMessageTypeUIData.HeaderData -> TYPE_HEADER
            is InboxFilterMessageTypeUIData.MessageTypeData -> TYPE_MESSAGE_TYPE_ITEM
            is InboxFilterMessageTypeUIData.Divider -> TYPE_DIVIDER
        }

    /**
     * The casts hold only because getItemViewType and onCreateViewHolder map each row kind to its
     * holder. Divider holders match neither branch and get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            bindHeaderItemView(getItem(position) as InboxFilterMessageTypeUIData.HeaderData, holder)
        } else if (holder is CheckboxItemViewHolder) {
            bindCheckboxItemView(
                getItem(position) as InboxFilterMessageTypeUIData.MessageTypeData,
                holder,
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full bind. The base class sends this case to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else when {
            holder is HeaderItemViewHolder -> (
                payloads.firstNotNullOfOrNull {
                    it as? InboxFilterMessageTypesChangePayload.HeaderChangePayload
                }
                )?.let { payload ->
                    holder.bindBulkData(
                        payload.bulkData.bulkActionTitleResId,
                        payload.bulkData.onClickBulkAction,
                    )
                }

            holder is CheckboxItemViewHolder -> payloads.firstNotNullOfOrNull {
                it as? InboxFilterMessageTypesChangePayload.NetworkChangePayLoad
            }?.let { messageTypePayload ->
                val isSelected = messageTypePayload.messageTypeData.isSelected
                holder.apply {
                    bindSelected(isSelected = isSelected)
                    // The listeners are set again because the old ones captured the previous
                    // isSelected. For example, a row that was unselected sent true on a tap; once
                    // it is selected, the new listener must send false.
                    containerView.setOnClickListener {
                        onClickMessageType(
                            messageTypePayload.messageTypeData.type,
                            !isSelected,
                        )
                    }
                    containerView.setOnLongClickListener {
                        onLongClickMessageType(messageTypePayload.messageTypeData.type)
                        true
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing for an index out of range. For example, with itemCount 5,
     * indexes -1 and 5 both give null.
     */
    fun getItemData(adapterIndex: Int): InboxFilterMessageTypeUIData? {
        val itemCount = itemCount

        return if (adapterIndex >= 0 && adapterIndex < itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeaderItemView(
        data: InboxFilterMessageTypeUIData.HeaderData,
        holder: HeaderItemViewHolder,
    ) {
        holder.apply {
            bindTitle(data.headerResId)
            setIconResource(data.iconResId)
            // The title style and color are fixed here and do not come from the data.
            bindTitleStyle(titleStyleResId = R.style.Subtitle1, titleColorResId = R.color.neutral_1000)
            bindBulkData(
                data.bulkModeData.bulkActionTitleResId,
                data.bulkModeData.onClickBulkAction,
            )
        }
    }

    private fun bindCheckboxItemView(
        data: InboxFilterMessageTypeUIData.MessageTypeData,
        holder: CheckboxItemViewHolder,
    ) {
        holder.apply {
            bindTitle(data.type.displayNameShorthand)
            bindSelected(isSelected = data.isSelected)
            containerView.setOnClickListener {
                // Nothing here changes the item. The checkbox state shown changes only when a list
                // with the flipped isSelected is bound again.
                onClickMessageType(data.type, !data.isSelected)
            }
            containerView.setOnLongClickListener {
                onLongClickMessageType(data.type)
                // Returning true consumes the long press, so no click is reported after it.
                true
            }
        }
    }
}
