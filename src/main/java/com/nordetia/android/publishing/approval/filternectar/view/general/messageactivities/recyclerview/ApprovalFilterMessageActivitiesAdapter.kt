/*
 * Shows message-activity filter entries as checkbox rows in a RecyclerView, and the injected item
 * callback drives the ListAdapter diffing. A full bind sets each row's title and selection. A tap
 * sends the row's activity and the opposite of its selection to onClickMessageActivity, and a long
 * press calls onLongClickMessageActivity. A bind that carries a change payload refreshes only the
 * selection and the listeners.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class ApprovalFilterMessageActivitiesAdapter @Inject constructor(
    itemCallback: ApprovalFilterMessageActivityItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ApprovalFilterMessageActivityUIData, CheckboxItemViewHolder>(
    itemCallback
) {

    /**
     * Gets the activity and its requested new selection: tapping a selected row passes false. The
     * default ignores taps, so the owner must assign this.
     */
    var onClickMessageActivity: ((ApprovalMessageActivity, Boolean) -> Unit) = { _, _ -> }
    var onLongClickMessageActivity: (() -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        // The layout root must be a FilterCheckboxItemView, or the cast below throws.
        val itemView = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false)
        return CheckboxItemViewHolder(itemView as FilterCheckboxItemView)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bindTitle(item.title)
        holder.bindSelected(item.isSelected)
        // The listeners capture this bind's item, so every bind resets them and a recycled holder
        // never reports the previous row.
        holder.containerView.setOnClickListener {
            onClickMessageActivity(item.messageActivity, !item.isSelected)
        }
        holder.containerView.setOnLongClickListener {
            onLongClickMessageActivity()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun onBindViewHolder(
        holder: CheckboxItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall through to super, which runs the full two-argument bind.
        if (payloads.isNotEmpty()) {
            // Partial rebind: only the selection state changes
            payloads.find { it is ApprovalFilterMessageActivityChangePayload }
                ?.let { it as ApprovalFilterMessageActivityChangePayload }
                ?.let { payload ->
                    holder.bindSelected(payload.data.isSelected)
                    // The listener is rebuilt from the payload data because the earlier closure
                    // holds the old isSelected and would send a stale toggle.
                    holder.containerView.setOnClickListener {
                        onClickMessageActivity(payload.data.messageActivity, !payload.data.isSelected)
                    }
                    holder.containerView.setOnLongClickListener {
                        onLongClickMessageActivity()
                        true
                    }
                        }
        }else {
            // If the payloads hold no ApprovalFilterMessageActivityChangePayload, the holder is
            // left unchanged.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
