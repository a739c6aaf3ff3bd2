/*
 * Tells ListAdapter how to diff status lists: two items are the same row whenever they share a
 * subtype, and their contents match only when isSelected matches, so a title or icon change alone
 * causes no rebind.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData

import javax.inject.Inject

class ApprovalFilterStatusItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ApprovalFilterStatusUIData>() {

    override fun areItemsTheSame(
        oldItem: ApprovalFilterStatusUIData,
        newItem: ApprovalFilterStatusUIData
    ): Boolean {
        return if (oldItem is ApprovalFilterStatusUIData.NeedsApproval
            && newItem is ApprovalFilterStatusUIData.NeedsApproval
        ) {
            true
        } else {
            // Mixed subtypes reach this branch and yield false, so NeedsApproval against Rejected
            // counts as a removal plus an insertion.
            oldItem is ApprovalFilterStatusUIData.Rejected
                    && newItem is ApprovalFilterStatusUIData.Rejected
        }
    }

    override fun areContentsTheSame(
        oldItem: ApprovalFilterStatusUIData,
        newItem: ApprovalFilterStatusUIData
    ): Boolean {
        return if (oldItem is ApprovalFilterStatusUIData.NeedsApproval
            && newItem is ApprovalFilterStatusUIData.NeedsApproval
        ) {
            // For example, NeedsApproval going from isSelected false to true is the same row with
            // changed contents, so only that row rebinds.
            oldItem.isSelected == newItem.isSelected
        } else {
            oldItem is ApprovalFilterStatusUIData.Rejected
                    && newItem is ApprovalFilterStatusUIData.Rejected
                    && oldItem.isSelected == newItem.isSelected
        }
    }

}
