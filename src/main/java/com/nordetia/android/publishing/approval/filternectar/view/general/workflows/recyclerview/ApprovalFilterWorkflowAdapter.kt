/*
 * Shows workflows as checkbox rows, or a single loading row while isLoading is true. Rows come
 * from the submitted list, diffed by ApprovalFilterWorkflowItemCallback. Clicks leave through the
 * two callback properties, and the adapter never flips a selection itself: a row only changes when
 * a new list is submitted.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

private const val TYPE_LOADING = 0
private const val TYPE_WORKFLOW = 1

class ApprovalFilterWorkflowAdapter @Inject constructor(
    itemCallback: ApprovalFilterWorkflowItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ApprovalFilterWorkflowUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the workflow and the selection it should move to, the inverse of the row's current
     * flag, so an unselected row sends true.
     */
    var onClickWorkflow: (workflow: Workflow, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickWorkflow: () -> Unit = {}

    /**
     * Starts true, so only the loading row shows until an owner sets it false.
     */
    var isLoading: Boolean = true
        set(value) {
            val hasChanged = field != value
            field = value
            if (hasChanged) {
                notifyItemRemoved(0)
            }
        }

    /**
     * While loading, every position reports the loading type and the count is pinned to one,
     * hiding any submitted items.
     */
    override fun getItemViewType(position: Int): Int =
        if (isLoading) TYPE_LOADING else TYPE_WORKFLOW

    override fun getItemCount(): Int =
        if (isLoading) 1 else super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val loadingListItem = inflator.inflate(R.layout.loading_row_item, parent, false)
                LoadingCellViewHolder(loadingListItem)
            }
            else -> {
                val workflowListItem = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(workflowListItem)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckboxItemViewHolder -> {
                val item = getItem(position)
                with(holder) {
                    bindTitle(item.workflow.name)
                    bindSelected(item.isSelected)
                    // The listener captures this item, so the toggled value it sends is fixed at
                    // bind time.
                    containerView.setOnClickListener { onClickWorkflow(item.workflow, !item.isSelected) }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    containerView.setOnLongClickListener {
                        onLongClickWorkflow()
                        true
                    }
                }
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is CheckboxItemViewHolder -> {
                    // If several payloads are queued, only the first of this type is applied, and
                    // the title is left as it was.
                    val payload = payloads.filterIsInstance<ApprovalFilterWorkflowChangePayload>().firstOrNull()
                    payload?.let { changePayload ->
                        with(holder) {
                            bindSelected(changePayload.data.isSelected)
                            // The listeners are set again because the old ones captured the
                            // previous item; without this, a click would send a stale toggled
                            // value.
                            containerView.setOnClickListener { onClickWorkflow(changePayload.data.workflow, !changePayload.data.isSelected) }
                            containerView.setOnLongClickListener {
                                onLongClickWorkflow()
                                true
                            }
                        }
                    }
                }
            }
        }
    }
}
