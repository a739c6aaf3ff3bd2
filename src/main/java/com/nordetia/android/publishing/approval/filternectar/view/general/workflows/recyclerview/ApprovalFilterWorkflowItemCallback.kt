/*
 * Matches workflow rows by id for DiffUtil, and for a matched row whose contents differ hands the
 * new row to the adapter's partial bind.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import javax.inject.Inject

class ApprovalFilterWorkflowItemCallback @Inject constructor() : DiffUtil.ItemCallback<ApprovalFilterWorkflowUIData>() {
    override fun areItemsTheSame(oldItem: ApprovalFilterWorkflowUIData, newItem: ApprovalFilterWorkflowUIData): Boolean =
        oldItem.workflow.id == newItem.workflow.id

    /**
     * Only the selection flag is compared, so a row whose name alone changes counts as unchanged
     * and is not rebound.
     */
    override fun areContentsTheSame(oldItem: ApprovalFilterWorkflowUIData, newItem: ApprovalFilterWorkflowUIData): Boolean =
        oldItem.isSelected == newItem.isSelected

    override fun getChangePayload(oldItem: ApprovalFilterWorkflowUIData, newItem: ApprovalFilterWorkflowUIData): Any? {
        // The payload carries the new item
        return ApprovalFilterWorkflowChangePayload(newItem)
    }
}
