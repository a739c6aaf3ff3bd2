/*
 * Shows approval workflows as checkbox rows, or one loading row while isLoading is true. Items
 * arrive through ListAdapter submissions diffed by ApprovalFilterWorkflowItemCallback. The adapter
 * does not toggle selection itself. It reports clicks through onClickWorkflow, so the owner must
 * submit a new list before a checkbox changes. When only selection differs, the diff sends an
 * ApprovalFilterWorkflowChangePayload, and the payload bind updates the checkbox and click
 * handlers without rebinding the title.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject
import kotlin.properties.Delegates

private const val TYPE_LOADING = 0
private const val TYPE_WORKFLOW = 1

class ApprovalFilterWorkflowAdapter @Inject constructor(
    itemCallback: ApprovalFilterWorkflowItemCallback
) : ListAdapter<ApprovalFilterWorkflowUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the clicked workflow and the selection it should switch to, which is the opposite
     * of its current state.
     */
    var onClickWorkflow: (Workflow, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickWorkflow: () -> Unit = {}

    // The loading row sits at position 0; drop it whenever the loading state flips
    var isLoading: Boolean by Delegates.observable(true) { _, old, new ->
        if (old != new) notifyItemRemoved(0)
    }

    /**
     * While loading, every position reports the loading type, and getItemCount limits that to one
     * row, so submitted items stay hidden until isLoading turns false.
     */
    override fun getItemViewType(position: Int) = if (isLoading) TYPE_LOADING else TYPE_WORKFLOW
    override fun getItemCount() = if (isLoading) 1 else super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            if (viewType == TYPE_LOADING) {
                LoadingCellViewHolder(inflate(R.layout.loading_row_item, parent, false))
            } else {
                CheckboxItemViewHolder(inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView)
            }
        }

    /**
     * Full bind; the loading holder fails the cast and gets nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CheckboxItemViewHolder)?.run {
            val workflow = getItem(position)
            bindTitle(workflow.workflow.name)
            bindSelected(workflow.isSelected)
            // The listener captures this item's data, so a row bound with isSelected false reports
            // true when tapped.
            containerView.setOnClickListener {
                onClickWorkflow(workflow.workflow, !workflow.isSelected)
            }
            containerView.setOnLongClickListener {
                onLongClickWorkflow(); true
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind, which the base adapter routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is CheckboxItemViewHolder) {
            val newData =
                (payloads.find { it is ApprovalFilterWorkflowChangePayload } as? ApprovalFilterWorkflowChangePayload)?.data

            newData?.let {
                with(holder) {
                    bindSelected(it.isSelected)
                    // The listener is set again because the one from the full bind still holds the
                    // old isSelected and would report a stale toggle value.
                    containerView.setOnClickListener {
                        onClickWorkflow(newData.workflow, !newData.isSelected)
                    }
                    containerView.setOnLongClickListener { onLongClickWorkflow(); true }
                }
            }
        }
    }
}
