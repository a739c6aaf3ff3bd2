/*
 * Tells DiffUtil how to pair status rows across two lists. The subtype alone is treated as
 * identity, and a row's contents count as changed only when its selection flag differs.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData

import javax.inject.Inject

class ApprovalFilterStatusItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ApprovalFilterStatusUIData>() {

    override fun areItemsTheSame(
        oldItem: ApprovalFilterStatusUIData,
        newItem: ApprovalFilterStatusUIData
    ): Boolean {
        // For example, an old NeedsApproval paired with a new Rejected gives false, so that row is
        // removed and a new one is inserted.
        return oldItem is ApprovalFilterStatusUIData.NeedsApproval &&
                newItem is ApprovalFilterStatusUIData.NeedsApproval ||
                oldItem is ApprovalFilterStatusUIData.Rejected &&
                newItem is ApprovalFilterStatusUIData.Rejected
    }

    override fun areContentsTheSame(
        oldItem: ApprovalFilterStatusUIData,
        newItem: ApprovalFilterStatusUIData
    ): Boolean {
        // Only isSelected is compared here. A change to just the title or icon does not mark the
        // row as changed.
        return if(oldItem is ApprovalFilterStatusUIData.NeedsApproval &&
            newItem is ApprovalFilterStatusUIData.NeedsApproval) {
            oldItem.isSelected == newItem.isSelected
        } else {
            // This branch returns false for mixed subtypes. DiffUtil only calls this method after
            // areItemsTheSame returned true.
            oldItem is ApprovalFilterStatusUIData.Rejected &&
                    newItem is ApprovalFilterStatusUIData.Rejected &&
                    oldItem.isSelected == newItem.isSelected
        }
    }
}
