/*
 * Shows approval-filter message types (drafted, queued and scheduled) as checkbox rows in a
 * RecyclerView list adapter, and diffs lists with the injected item callback. A full bind sets the
 * title, icon and checked state. A bind with payloads updates only the checked state. Clicks pass
 * the item and its toggled selection to onClickMessageType, and long clicks fire
 * onLongClickMessageType. The row listeners read these properties when the click happens, so
 * assigning them later still affects rows that are already bound.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class ApprovalFilterMessageTypesAdapter @Inject constructor(
    itemCallback: ApprovalFilterMessageTypeItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ApprovalFilterMessageTypeUIData, CheckboxItemViewHolder>(itemCallback) {
    /**
     * Receives the item and the requested state, which is the inverse of its current isSelected,
     * so a selected row reports false. The adapter never changes the item itself, so the new state
     * only appears after a new list is submitted.
     */
    var onClickMessageType: (ApprovalFilterMessageTypeUIData, Boolean) -> Unit = { _, _ -> }
    var onLongClickMessageType: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        // The cast needs the layout's root view to be a FilterCheckboxItemView; any other root
        // throws ClassCastException.
        val view = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is ApprovalFilterMessageTypeUIData.Drafted -> {
                bindMessageType(item.title, item.iconResId, item.isSelected, holder)
                holder.containerView.setOnClickListener {
                    onClickMessageType(item, !item.isSelected)
                }
            }
            is ApprovalFilterMessageTypeUIData.Queued -> {
                bindMessageType(item.title, item.iconResId, item.isSelected, holder)
                holder.containerView.setOnClickListener {
                    onClickMessageType(item, !item.isSelected)
                }
            }
            is ApprovalFilterMessageTypeUIData.Scheduled -> {
                bindMessageType(item.title, item.iconResId, item.isSelected, holder)
                holder.containerView.setOnClickListener {
                    onClickMessageType(item, !item.isSelected)
                }
            }
        }
        // Returning true consumes the long press, so the click listener does not also fire.
        holder.containerView.setOnLongClickListener {
            onLongClickMessageType()
            true
        }
    }

    /**
     * A partial bind leaves the title and icon as they are. It resets the listeners so they
     * capture the payload's newer item rather than the item from the last full bind, which would
     * report an outdated toggle.
     */
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload of each type is used. If several types are present, each
            // block runs in turn and the last one sets the listeners.
            payloads.filterIsInstance<ApprovalFilterMessageTypeChangePayload.DraftData>().firstOrNull()?.let { data ->
                holder.bindSelected(data.data.isSelected)

                holder.containerView.setOnClickListener {
                    onClickMessageType(data.data, !data.data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    true
                }
            }
            payloads.filterIsInstance<ApprovalFilterMessageTypeChangePayload.QueuedData>().firstOrNull()?.let { data ->
                holder.bindSelected(data.data.isSelected)

                holder.containerView.setOnClickListener {
                    onClickMessageType(data.data, !data.data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    true
                }
            }
            payloads.filterIsInstance<ApprovalFilterMessageTypeChangePayload.ScheduledData>().firstOrNull()?.let { data ->
                holder.bindSelected(data.data.isSelected)

                holder.containerView.setOnClickListener {
                    onClickMessageType(data.data, !data.data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    true
                }
            }
        } else {
            // With no payloads, the base class falls back to the two-argument full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindMessageType(title: String, @DrawableRes iconResId: Int, isChecked: Boolean, holder: CheckboxItemViewHolder) {
        holder.bindTitle(title)
        holder.bindAvatar(iconResId)
        holder.bindSelected(isChecked)
    }
}
