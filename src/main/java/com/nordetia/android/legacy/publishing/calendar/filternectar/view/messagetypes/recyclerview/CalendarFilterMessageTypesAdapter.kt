/*
 * Shows message-type filters as checkbox rows in a ListAdapter, whose item callback decides how
 * submitted lists differ. A full bind sets icon, title, selection and listeners, while a bind
 * carrying a CalendarFilterMessageTypeChangePayload updates only selection and listeners. Clicks
 * report the message type with its inverted selection to onClickMessageType, and long clicks call
 * onLongClickMessageType. Both callbacks are vars set by the owner and default to no-ops.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

/**
 * This is the [RecyclerView.Adapter] class that powers our [RecyclerView] used for the message type filters.
 *
 * @param itemCallback Used for calculating how the item in the [RecyclerView] should be updated after new data is submitted.
 */
class CalendarFilterMessageTypesAdapter @Inject constructor(
    itemCallback: CalendarFilterMessageTypeItemCallback,
) : ListAdapter<CalendarFilterMessageTypeUIData, CheckboxItemViewHolder>(itemCallback) {
    /**
     * Receives the tapped type and the state it should switch to, not the state it shows now;
     * tapping a selected row passes false.
     */
    var onClickMessageType: (PublishingMessageType, Boolean) -> Unit = { _, _ -> }
    var onLongClickMessageType: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        return CheckboxItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        )
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val messageTypeData = getItem(position)
        bindCheckboxItemView(messageTypeData, holder)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first matching payload is used; if the payloads hold only other kinds, the
            // row is not rebound at all.
            val messageTypePayload = payloads.firstOrNull { it is CalendarFilterMessageTypeChangePayload }
            messageTypePayload?.let {
                messageTypePayload as CalendarFilterMessageTypeChangePayload
                val messageType = messageTypePayload.messageTypedata
                holder.bindSelected(messageType.isSelected)
                // Listeners are replaced so they capture the new data; the old ones would still
                // invert the stale isSelected.
                holder.containerView.setOnClickListener {
                    onClickMessageType.invoke(messageType.messageType, !messageType.isSelected)
                }

                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType.invoke()
                    true
                }
            }
        } else {
            // With no payloads, the default implementation falls through to the two-argument bind,
            // which does a full rebind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindCheckboxItemView(
        messageTypeData: CalendarFilterMessageTypeUIData,
        holder: CheckboxItemViewHolder,
    ) {
        holder.bindAvatar(messageTypeData.iconResId)
        holder.bindTitle(messageTypeData.title)

        // Make sure the holder is having its selected state set based on what is in the holder data.
        holder.bindSelected(messageTypeData.isSelected)

        // Make sure the click listener is/has been attached
        holder.containerView.setOnClickListener {
            onClickMessageType.invoke(messageTypeData.messageType, !messageTypeData.isSelected)
        }

        holder.containerView.setOnLongClickListener {
            onLongClickMessageType.invoke()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
