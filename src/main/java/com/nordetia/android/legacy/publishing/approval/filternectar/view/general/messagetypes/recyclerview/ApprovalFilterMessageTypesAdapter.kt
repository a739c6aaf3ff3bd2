/*
 * Shows the Drafted, Scheduled and Queued message-type filters as checkbox rows in a ListAdapter.
 * The ListAdapter diffs new lists with the injected item callback. A full bind sets the title,
 * icon and selection and wires the click handlers. When the callback supplies a change payload,
 * the partial bind refreshes only the selection and the handlers. Clicks and long clicks go to two
 * callback properties that the owner assigns, so the owner decides how selection actually changes
 * and submits the new list.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class ApprovalFilterMessageTypesAdapter @Inject constructor(
    itemCallback: ApprovalFilterMessageTypeItemCallback
) : ListAdapter<ApprovalFilterMessageTypeUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Receives the clicked item and the selection it should move to, which is the opposite of its
     * bound state. The default does nothing until the owner assigns it.
     */
    var onClickMessageType: (messageType: ApprovalFilterMessageTypeUIData, selected: Boolean) -> Unit =
        { _, _ -> }
    var onLongClickMessageType: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        // viewType is ignored because every row uses the same layout. The cast throws if that
        // layout's root is not a FilterCheckboxItemView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val item = getItem(position)
        when(item) {
            is ApprovalFilterMessageTypeUIData.Drafted -> {
                bindMessageType(item.title, item.iconResId, item.isSelected, holder)
                // The listener captures this item, so it reports the state the row was bound with.
                // For example, a row bound with isSelected true calls back with selected false.
                holder.containerView.setOnClickListener { onClickMessageType(item, !item.isSelected) }
            }
            is ApprovalFilterMessageTypeUIData.Scheduled -> {
                bindMessageType(item.title, item.iconResId, item.isSelected, holder)
                holder.containerView.setOnClickListener { onClickMessageType(item, !item.isSelected) }
            }
            is ApprovalFilterMessageTypeUIData.Queued -> {
                bindMessageType(item.title, item.iconResId, item.isSelected, holder)
                holder.containerView.setOnClickListener { onClickMessageType(item, !item.isSelected) }
            }
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.containerView.setOnLongClickListener {
            onLongClickMessageType()
            return@setOnLongClickListener true
        }
    }

    /**
     * Partial bind for rows whose only change is selection. Title and icon stay as they were. The
     * click listener has to be replaced, because the old one captured the previous item and would
     * report a stale inverse.
     */
    override fun onBindViewHolder(
        holder: CheckboxItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Each payload type is looked up on its own. A matching entry rebinds the checkbox and
            // replaces both listeners, just as the full bind does.
            val draftPayload = payloads.filterIsInstance<ApprovalFilterMessageTypeChangePayload.DraftData>().firstOrNull()
            if (draftPayload != null) {
                holder.bindSelected(draftPayload.data.isSelected)
                holder.containerView.setOnClickListener {
                    onClickMessageType(draftPayload.data, !draftPayload.data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    return@setOnLongClickListener true
                }
            }

            val queuedPayload = payloads.filterIsInstance<ApprovalFilterMessageTypeChangePayload.QueuedData>().firstOrNull()
            if (queuedPayload != null) {
                holder.bindSelected(queuedPayload.data.isSelected)
                holder.containerView.setOnClickListener {
                    onClickMessageType(queuedPayload.data, !queuedPayload.data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    return@setOnLongClickListener true
                }
            }

            val scheduledPayload = payloads.filterIsInstance<ApprovalFilterMessageTypeChangePayload.ScheduledData>().firstOrNull()
            if (scheduledPayload != null) {
                holder.bindSelected(scheduledPayload.data.isSelected)
                holder.containerView.setOnClickListener {
                    onClickMessageType(scheduledPayload.data, !scheduledPayload.data.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageType()
                    return@setOnLongClickListener true
                }
            }
        } else {
            // With no payload, the base implementation falls through to the two-argument full bind
            // above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Shared by all three subtypes, which expose the same title, icon and selection fields.
     */
    private fun bindMessageType(
        title: String,
        iconResId: Int,
        isSelected: Boolean,
        holder: CheckboxItemViewHolder
    ) {
        holder.bindTitle(title)
        holder.bindAvatar(iconResId)
        holder.bindSelected(isSelected)
    }
}
