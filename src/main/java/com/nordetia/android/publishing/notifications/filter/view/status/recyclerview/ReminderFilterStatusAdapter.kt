/*
 * Shows reminder statuses as checkbox rows in a RecyclerView list. The injected item callback
 * decides which rows changed. When it supplies a StatusData payload, the three-argument
 * onBindViewHolder refreshes only the selection and listeners instead of doing a full bind. A
 * click passes the row's status and its toggled selection to onClickStatus, and a long click calls
 * onLongClickStatus. Both callbacks default to doing nothing until a caller assigns them.
 */
package com.nordetia.android.publishing.notifications.filter.view.status.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class ReminderFilterStatusAdapter @Inject constructor(
    itemCallback: ReminderFilterStatusItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ReminderFilterStatusUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Receives the row's status and the selection it should switch to, so tapping a selected row
     * sends false.
     */
    var onClickStatus: (ReminderStatus, Boolean) -> Unit = {_, _ ->}
    var onLongClickStatus: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        // The view is inflated without attaching it to parent, and its root must be a
        // FilterCheckboxItemView for the cast to succeed.
        val itemView = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, pos: Int) {
        val item = getItem(pos)
        // A full bind expects every list entry to be a StatusItem.
        bindStatusButtonItemView(item as ReminderFilterStatusUIData.StatusItem, holder)
    }

    override fun onBindViewHolder(viewHolder: CheckboxItemViewHolder, pos: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial rebind: only the selection state and listeners are refreshed
            payloads.filterIsInstance<ReminderFilterStatusChangePayload.StatusData>().firstOrNull()?.let {
                // The title is not rebound because a payload is only produced for rows whose
                // status is unchanged.
                viewHolder.bindSelected(it.data.isSelected)
                // The listeners are replaced because the old ones captured the previous isSelected
                // and would send a stale toggle value.
                viewHolder.containerView.setOnClickListener { _ ->
                    onClickStatus(it.data.status, !it.data.isSelected)
                }
                viewHolder.containerView.setOnLongClickListener {
                    onLongClickStatus()
                    true
                }
            }
        } else {
            // With no payload, the superclass falls back to the two-argument full bind.
            super.onBindViewHolder(viewHolder, pos, payloads)
        }
    }

    private fun bindStatusButtonItemView(data: ReminderFilterStatusUIData.StatusItem, holder: CheckboxItemViewHolder) {
        holder.bindTitle(data.status.titleResId)
        holder.bindSelected(data.isSelected)
        // The listener captures data as it was bound, so its toggle value stays current only while
        // bind or the payload path resets it.
        holder.containerView.setOnClickListener {
            onClickStatus(data.status, !data.isSelected)
        }
        holder.containerView.setOnLongClickListener {
            // Returning true consumes the long click so it does not also trigger the click.
            onLongClickStatus()
            true
        }
    }

}
