/*
 * Tells DiffUtil how to compare message-type filter rows. Row identity comes from the subtype
 * alone. Content comparison looks only at selection, and a changed row gets a payload holding its
 * new data. The adapter built on this callback reads that payload to update just the checkbox
 * state and click handling. Pairs of different subtypes are never the same item, so they produce
 * no payload.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import javax.inject.Inject

class ApprovalFilterMessageTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<ApprovalFilterMessageTypeUIData>() {
    override fun areItemsTheSame(
        oldItem: ApprovalFilterMessageTypeUIData,
        newItem: ApprovalFilterMessageTypeUIData
    ): Boolean {
        // Identity ignores every field, so two Drafted entries count as the same item. A Drafted
        // and a Queued row are always different items.
        return (oldItem is ApprovalFilterMessageTypeUIData.Drafted && newItem is ApprovalFilterMessageTypeUIData.Drafted) ||
                (oldItem is ApprovalFilterMessageTypeUIData.Scheduled && newItem is ApprovalFilterMessageTypeUIData.Scheduled) ||
                (oldItem is ApprovalFilterMessageTypeUIData.Queued && newItem is ApprovalFilterMessageTypeUIData.Queued)
    }

    override fun areContentsTheSame(
        oldItem: ApprovalFilterMessageTypeUIData,
        newItem: ApprovalFilterMessageTypeUIData
    ): Boolean {
        // Only isSelected is compared. A row whose title or icon changed while its selection
        // stayed the same is reported as unchanged and is not rebound.
        return if (oldItem is ApprovalFilterMessageTypeUIData.Drafted && newItem is ApprovalFilterMessageTypeUIData.Drafted) {
            oldItem.isSelected == newItem.isSelected
        } else if (oldItem is ApprovalFilterMessageTypeUIData.Scheduled && newItem is ApprovalFilterMessageTypeUIData.Scheduled) {
            oldItem.isSelected == newItem.isSelected
        } else if (oldItem is ApprovalFilterMessageTypeUIData.Queued && newItem is ApprovalFilterMessageTypeUIData.Queued) {
            oldItem.isSelected == newItem.isSelected
        } else {
            false
        }
    }

    /**
     * DiffUtil calls this only for pairs judged the same item with different contents. The payload
     * carries newItem, so the adapter binds the current selection. The null branch is not reached
     * for such pairs, because they always share a subtype.
     */
    override fun getChangePayload(
        oldItem: ApprovalFilterMessageTypeUIData,
        newItem: ApprovalFilterMessageTypeUIData
    ): Any? {
        return if (oldItem is ApprovalFilterMessageTypeUIData.Drafted && newItem is ApprovalFilterMessageTypeUIData.Drafted) {
            ApprovalFilterMessageTypeChangePayload.DraftData(newItem)
        } else if (oldItem is ApprovalFilterMessageTypeUIData.Scheduled && newItem is ApprovalFilterMessageTypeUIData.Scheduled) {
            ApprovalFilterMessageTypeChangePayload.ScheduledData(newItem)
        } else if (oldItem is ApprovalFilterMessageTypeUIData.Queued && newItem is ApprovalFilterMessageTypeUIData.Queued) {
            ApprovalFilterMessageTypeChangePayload.QueuedData(newItem)
        } else {
            null
        }
    }
}
