/*
 * Diffs workflow rows by workflow id and sends a payload when a matched row's selection changes.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import javax.inject.Inject

class ApprovalFilterWorkflowItemCallback @Inject constructor() : DiffUtil.ItemCallback<ApprovalFilterWorkflowUIData>() {

    override fun areItemsTheSame(
        oldItem: ApprovalFilterWorkflowUIData,
        newItem: ApprovalFilterWorkflowUIData
    ) = oldItem.workflow.id == newItem.workflow.id

    /**
     * Only isSelected is compared, so a change to other fields such as the name, with the same
     * selection, produces no rebind.
     */
    override fun areContentsTheSame(
        oldItem: ApprovalFilterWorkflowUIData,
        newItem: ApprovalFilterWorkflowUIData
    ) = oldItem.isSelected == newItem.isSelected

    /**
     * Wraps the whole new item, which the adapter reads for both selection and click data.
     */
    override fun getChangePayload(
        oldItem: ApprovalFilterWorkflowUIData,
        newItem: ApprovalFilterWorkflowUIData
    ) = ApprovalFilterWorkflowChangePayload(newItem)
}
