/*
 * Shows a list of InboxFilterMessageTypeUIData items as header, checkbox and divider rows.
 * getItemViewType maps each item subtype to a view-type constant, onCreateViewHolder inflates the
 * matching layout, and the full bind fills a row from its item. When the list differ sends
 * payloads, the partial bind updates only a header's bulk action, or a checkbox row's selection
 * and listeners. Checkbox clicks go through two callback properties that the listeners read at
 * click time, so they can be assigned after rows are bound.
 */
package com.nordetia.android.inbox.filter.view.messagetype.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import javax.inject.Inject

private const val TYPE_HEADER = 0
private const val TYPE_MESSAGE_TYPE_ITEM = 1
private const val TYPE_DIVIDER = 2

class InboxFilterMessageTypesAdapter @Inject constructor(
    itemCallback: InboxFilterMessageTypeItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<InboxFilterMessageTypeUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the row's type and the inverse of its current isSelected, which is the value the
     * checkbox should switch to. It does nothing until assigned.
     */
    var onClickMessageType: (InboxType, newIsSelectedValue: Boolean) -> Unit = { _, _ -> }
    var onLongClickMessageType: (InboxType) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            TYPE_HEADER -> {
                val view = inflator.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }
            TYPE_MESSAGE_TYPE_ITEM -> {
                val view = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }
            else -> {
                val view = inflator.inflate(R.layout.divider, parent, false)
                return DividerViewHolder(view)
            }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it only compiles while these three cases cover every subtype
        // of the item data.
        return when (getItem(position)) {
            is InboxFilterMessageTypeUIData.HeaderData -> TYPE_HEADER
            is InboxFilterMessageTypeUIData.MessageTypeData -> TYPE_MESSAGE_TYPE_ITEM
            is InboxFilterMessageTypeUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen this holder for this item. Divider
        // holders match no branch and get no binding.
        when (holder) {
            is HeaderItemViewHolder -> bindHeaderItemView(getItem(position) as InboxFilterMessageTypeUIData.HeaderData, holder)
            is CheckboxItemViewHolder -> {
                bindCheckboxItemView(getItem(position) as InboxFilterMessageTypeUIData.MessageTypeData, holder)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base call falls through to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the first header payload is used, and other payload kinds are ignored.
                    // If none matches, the row is left unchanged.
                    val payLoad = payloads.firstOrNull { it is InboxFilterMessageTypesChangePayload.HeaderChangePayload } as? InboxFilterMessageTypesChangePayload.HeaderChangePayload
                    payLoad?.let {
                        val bulkActionTitleResId = it.bulkData.bulkActionTitleResId
                        val onClickBulkAction = it.bulkData.onClickBulkAction
                        holder.bindBulkData(bulkActionTitleResId, onClickBulkAction)
                    }
                }
                is CheckboxItemViewHolder -> {
                    val payLoad = payloads.firstOrNull { it is InboxFilterMessageTypesChangePayload.NetworkChangePayLoad } as? InboxFilterMessageTypesChangePayload.NetworkChangePayLoad
                    payLoad?.let {
                        val data = it.messageTypeData
                        holder.bindSelected(data.isSelected)
                        // The listeners are set again because the old ones captured the previous
                        // data. If a row went from unselected to selected, an old listener would
                        // still send true instead of false.
                        holder.containerView.setOnClickListener {
                            onClickMessageType(
                                data.type,
                                !data.isSelected
                            )
                        }
                        holder.containerView.setOnLongClickListener {
                            onLongClickMessageType(data.type)
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Index -1 (RecyclerView.NO_POSITION) or any index at or past itemCount returns null instead
     * of letting getItem throw.
     */
    fun getItemData(adapterIndex: Int): InboxFilterMessageTypeUIData? {
        val itemCount = itemCount
        return if (adapterIndex < 0 || itemCount <= adapterIndex) {
            null
        } else {
            getItem(adapterIndex)
        }
    }

    private fun bindHeaderItemView(data: InboxFilterMessageTypeUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        // Every header gets the same title style and colour, whatever its data.
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)

        val bulkActionTitleResId = data.bulkModeData.bulkActionTitleResId
        val onClickBulkAction = data.bulkModeData.onClickBulkAction
        holder.bindBulkData(bulkActionTitleResId, onClickBulkAction)
    }

    private fun bindCheckboxItemView(data: InboxFilterMessageTypeUIData.MessageTypeData, holder: CheckboxItemViewHolder) {
        holder.bindTitle(data.type.displayNameShorthand)
        holder.bindSelected(data.isSelected)
        // The listener uses this bind's data, so it must be replaced whenever isSelected changes,
        // as the payload path does.
        holder.containerView.setOnClickListener {
            onClickMessageType(data.type, !data.isSelected)
        }
        holder.containerView.setOnLongClickListener {
            onLongClickMessageType(data.type)
            true
        }
    }
}
