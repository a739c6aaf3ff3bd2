/*
 * Drives DiffUtil's comparison of rows in the filter digest list, where each row is one subtype of
 * ApprovalFilterDigestUIData. Rows are matched by subtype alone. Their contents are compared on
 * isSelected for AllGroups and on subTitle for the other four subtypes. A partial-update payload
 * is produced only for AllGroups, so only a selection change can rebind part of a row, and every
 * other change rebinds the whole row.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import javax.inject.Inject

class ApprovalFilterDigestItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ApprovalFilterDigestUIData>() {
    override fun areItemsTheSame(
        oldItem: ApprovalFilterDigestUIData,
        newItem: ApprovalFilterDigestUIData
    ): Boolean {
        // Identity is the subtype alone, so two rows of the same subtype in one list would be
        // treated as the same item, and any mismatched pair counts as different.
        return oldItem is ApprovalFilterDigestUIData.AllGroups && newItem is ApprovalFilterDigestUIData.AllGroups ||
            oldItem is ApprovalFilterDigestUIData.MessageActivities && newItem is ApprovalFilterDigestUIData.MessageActivities ||
            oldItem is ApprovalFilterDigestUIData.MessageTypes && newItem is ApprovalFilterDigestUIData.MessageTypes ||
            oldItem is ApprovalFilterDigestUIData.Workflows && newItem is ApprovalFilterDigestUIData.Workflows ||
            oldItem is ApprovalFilterDigestUIData.Authors && newItem is ApprovalFilterDigestUIData.Authors
    }

    override fun areContentsTheSame(
        oldItem: ApprovalFilterDigestUIData,
        newItem: ApprovalFilterDigestUIData
    ): Boolean {
        // Only the field each subtype displays is compared. A change to any other property of an
        // item does not mark it as changed.
        return if (oldItem is ApprovalFilterDigestUIData.AllGroups && newItem is ApprovalFilterDigestUIData.AllGroups) {
            oldItem.isSelected == newItem.isSelected
        } else if (oldItem is ApprovalFilterDigestUIData.MessageActivities && newItem is ApprovalFilterDigestUIData.MessageActivities) {
            oldItem.subTitle == newItem.subTitle
        } else if (oldItem is ApprovalFilterDigestUIData.MessageTypes && newItem is ApprovalFilterDigestUIData.MessageTypes) {
            oldItem.subTitle == newItem.subTitle
        } else if (oldItem is ApprovalFilterDigestUIData.Workflows && newItem is ApprovalFilterDigestUIData.Workflows) {
            oldItem.subTitle == newItem.subTitle
        } else if (oldItem is ApprovalFilterDigestUIData.Authors && newItem is ApprovalFilterDigestUIData.Authors) {
            oldItem.subTitle == newItem.subTitle
        } else false
    }

    override fun getChangePayload(
        oldItem: ApprovalFilterDigestUIData,
        newItem: ApprovalFilterDigestUIData
    ): Any? {
        // When this returns null, DiffUtil falls back to a full rebind of the row.
        return if (oldItem is ApprovalFilterDigestUIData.AllGroups && newItem is ApprovalFilterDigestUIData.AllGroups) {
            // The payload carries the new selection flag, so the adapter can update that state
            // without rebinding the whole row.
            ApprovalFilterDigestChangePayload.AllGroupsData(newItem.isSelected)
        } else null
    }
}
