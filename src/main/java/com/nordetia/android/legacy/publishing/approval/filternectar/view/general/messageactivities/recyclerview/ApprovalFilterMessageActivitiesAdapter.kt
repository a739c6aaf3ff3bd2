/*
 * Shows a list of filter rows, one per message activity, as checkbox items, and diffs new lists
 * through the injected item callback. Each bind sets the title and check state and wires listeners
 * that call the two lambdas the owner assigns after construction. A bind that carries an
 * ApprovalFilterMessageActivityChangePayload refreshes only the check state and the listeners, and
 * leaves the title as it was.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class ApprovalFilterMessageActivitiesAdapter @Inject constructor(
    itemCallback: ApprovalFilterMessageActivityItemCallback,
) : ListAdapter<ApprovalFilterMessageActivityUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Gets the row's activity and the state the row should move to. The default does nothing until
     * the owner replaces it.
     */
    var onClickMessageActivity: (ApprovalMessageActivity, Boolean) -> Unit = { _, _ -> }
    /**
     * Carries no row data. The owner decides what a long press on any row means.
     */
    var onLongClickMessageActivity: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView

        return CheckboxItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val data = getItem(position)

        holder.bindTitle(data.title)
        holder.bindSelected(data.isSelected)
        // The lambda captures this bind's data, so it sends the opposite of the state at bind
        // time. A row shown checked reports false. The lambda must be rebound whenever the
        // selection changes.
        holder.containerView.setOnClickListener { onClickMessageActivity(data.messageActivity, !data.isSelected) }
        holder.containerView.setOnLongClickListener {
            onLongClickMessageActivity()
            // Returning true consumes the long press, so it does not also fire as a click.
            true
        }
    }

    override fun onBindViewHolder(
        holder: CheckboxItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means the row needs a full bind rather than a partial update.
        if (payloads.isNotEmpty()) {
            // Only the first change payload is used if several are queued for this row.
            val changePayload = (payloads.filterIsInstance(ApprovalFilterMessageActivityChangePayload::class.java)).firstOrNull()
            changePayload?.data?.run {
                holder.bindSelected(isSelected)
                // Rebinding here replaces the listener that still holds the old selection, so the
                // next tap flips from the new state.
                holder.containerView.setOnClickListener { onClickMessageActivity(messageActivity, !isSelected) }
                holder.containerView.setOnLongClickListener {
                    onLongClickMessageActivity()
                    true
                }
            }
        } else {
            // With no payloads, the base implementation falls through to the two-argument full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
