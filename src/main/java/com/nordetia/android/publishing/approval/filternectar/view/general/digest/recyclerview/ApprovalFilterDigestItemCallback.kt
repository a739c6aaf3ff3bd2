/*
 * Tells a RecyclerView diff which digest rows stand for the same entry and whether they changed.
 * Each subtype of ApprovalFilterDigestUIData counts as one row, so identity is by subtype alone.
 * Contents compare only selection for AllGroups and only subTitle for the other subtypes. For
 * AllGroups a change also yields a payload with the new selection, so the adapter can update that
 * row without a full rebind.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import javax.inject.Inject

class ApprovalFilterDigestItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ApprovalFilterDigestUIData>() {
    override fun areItemsTheSame(
        oldItem: ApprovalFilterDigestUIData,
        newItem: ApprovalFilterDigestUIData
    ): Boolean {
        // Two items match only when both are the same subtype. Two items of one subtype in a list
        // would therefore be taken as the same row, and a mixed pair is never a match.
        return (oldItem is ApprovalFilterDigestUIData.AllGroups && newItem is ApprovalFilterDigestUIData.AllGroups) ||
            (oldItem is ApprovalFilterDigestUIData.MessageActivities && newItem is ApprovalFilterDigestUIData.MessageActivities) ||
            (oldItem is ApprovalFilterDigestUIData.MessageTypes && newItem is ApprovalFilterDigestUIData.MessageTypes) ||
            (oldItem is ApprovalFilterDigestUIData.Workflows && newItem is ApprovalFilterDigestUIData.Workflows) ||
            (oldItem is ApprovalFilterDigestUIData.Authors && newItem is ApprovalFilterDigestUIData.Authors)
    }

    override fun areContentsTheSame(
        oldItem: ApprovalFilterDigestUIData,
        newItem: ApprovalFilterDigestUIData
    ): Boolean {
        return when {
            // AllGroups rows differ only by isSelected. No other field is compared.
            oldItem is ApprovalFilterDigestUIData.AllGroups && newItem is ApprovalFilterDigestUIData.AllGroups -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is ApprovalFilterDigestUIData.MessageActivities && newItem is ApprovalFilterDigestUIData.MessageActivities -> {
                oldItem.subTitle == newItem.subTitle
            }
            oldItem is ApprovalFilterDigestUIData.MessageTypes && newItem is ApprovalFilterDigestUIData.MessageTypes -> {
                oldItem.subTitle == newItem.subTitle
            }
            oldItem is ApprovalFilterDigestUIData.Workflows && newItem is ApprovalFilterDigestUIData.Workflows -> {
                oldItem.subTitle == newItem.subTitle
            }
            oldItem is ApprovalFilterDigestUIData.Authors && newItem is ApprovalFilterDigestUIData.Authors -> {
                oldItem.subTitle == newItem.subTitle
            }
            else -> false
        }
    }

    /**
     * DiffUtil asks for this only for items that match but whose contents differ. Only AllGroups
     * returns a payload holding the new isSelected. Every other subtype returns null, which leads
     * to a full bind of that row.
     */
    override fun getChangePayload(
        oldItem: ApprovalFilterDigestUIData,
        newItem: ApprovalFilterDigestUIData
    ): Any? {
        return when {
            oldItem is ApprovalFilterDigestUIData.AllGroups && newItem is ApprovalFilterDigestUIData.AllGroups ->
                ApprovalFilterDigestChangePayload.AllGroupsData(isSelected = newItem.isSelected)
            else -> null
        }
    }
}
