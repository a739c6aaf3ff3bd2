/*
 * Shows message types as checkbox rows, using the injected item callback to diff list updates. A
 * full bind sets the avatar, title, selection and listeners. A partial bind that carries the
 * change payload only refreshes the checked state and re-registers the listeners with the new
 * data. A click reports the type and its toggled state to onClickMessageType, and a long click
 * calls onLongClickMessageType. Callers assign both callbacks, and the defaults do nothing.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView

import javax.inject.Inject

class CalendarFilterMessageTypesAdapter @Inject constructor(
    itemCallback: CalendarFilterMessageTypeItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<CalendarFilterMessageTypeUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Receives the tapped type and the state it should switch to, which is the inverse of the
     * bound isSelected.
     */
    var onClickMessageType: (PublishingMessageType, isChecked: Boolean) -> Unit = { _, _ -> }

    var onLongClickMessageType: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckboxItemViewHolder(
        inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
    )

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val messageTypeData = getItem(position)

        bindCheckboxItemView(messageTypeData, holder)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first change payload is used; payloads of other types are ignored, and if
            // none match, the row is left untouched.
            val payload = payloads.firstOrNull { it is CalendarFilterMessageTypeChangePayload }

            val data = (payload as? CalendarFilterMessageTypeChangePayload)?.messageTypedata

            data?.let {
                holder.bindSelected(it.isSelected)
                // The listeners are replaced so they capture the new isSelected; otherwise a
                // second tap would report the stale toggle again.
                holder.containerView.setOnClickListener {
                    onClickMessageType(data.messageType, !data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    // Returning true consumes the long press.
                    return@setOnLongClickListener true
                }
            }
        } else {
            // With no payloads, the base call falls through to the full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindCheckboxItemView(
        data: CalendarFilterMessageTypeUIData,
        holder: CheckboxItemViewHolder
    ) {
        holder.bindAvatar(data.iconResId)
        holder.bindTitle(data.title)
        holder.bindSelected(data.isSelected)
        // For example, a row bound with isSelected=false reports true when tapped.
        holder.containerView.setOnClickListener {
            onClickMessageType(data.messageType, !data.isSelected)
        }
        holder.containerView.setOnLongClickListener {
            onLongClickMessageType()
            return@setOnLongClickListener true
        }
    }
}
