/*
 * Tells DiffUtil how to compare message type rows. Each UI data variant (Drafted, Queued or
 * Scheduled) counts as a single item, so rows are matched by variant alone. Contents differ only
 * when isSelected differs, and a change produces a payload that carries the new data.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import javax.inject.Inject

class ApprovalFilterMessageTypeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ApprovalFilterMessageTypeUIData>() {

    /**
     * Identity is the variant itself. For example, an old Drafted row and a new Queued row in the
     * same position are different items, so DiffUtil reports a removal and an insertion. If there
     * were two rows of the same variant, each would match the other.
     */
    override fun areItemsTheSame(
        oldItem: ApprovalFilterMessageTypeUIData,
        newItem: ApprovalFilterMessageTypeUIData
    ) = when {
        oldItem is ApprovalFilterMessageTypeUIData.Drafted && newItem is ApprovalFilterMessageTypeUIData.Drafted -> true
        oldItem is ApprovalFilterMessageTypeUIData.Queued && newItem is ApprovalFilterMessageTypeUIData.Queued -> true
        oldItem is ApprovalFilterMessageTypeUIData.Scheduled && newItem is ApprovalFilterMessageTypeUIData.Scheduled -> true
        else -> false
    }

    /**
     * Only isSelected is compared, so a change to any other field of a row produces no update.
     */
    override fun areContentsTheSame(
        oldItem: ApprovalFilterMessageTypeUIData,
        newItem: ApprovalFilterMessageTypeUIData
    ) = when {
        oldItem is ApprovalFilterMessageTypeUIData.Drafted && newItem is ApprovalFilterMessageTypeUIData.Drafted -> oldItem.isSelected == newItem.isSelected
        oldItem is ApprovalFilterMessageTypeUIData.Queued && newItem is ApprovalFilterMessageTypeUIData.Queued -> oldItem.isSelected == newItem.isSelected
        oldItem is ApprovalFilterMessageTypeUIData.Scheduled && newItem is ApprovalFilterMessageTypeUIData.Scheduled -> oldItem.isSelected == newItem.isSelected
        else -> false
    }

    /**
     * A non-null payload is passed with the change notification, so the adapter can apply the new
     * data to the existing row. If the variants do not match, null is returned, which leads to a
     * full bind.
     */
    override fun getChangePayload(
        oldItem: ApprovalFilterMessageTypeUIData,
        newItem: ApprovalFilterMessageTypeUIData
    ): Any? = when {
        oldItem is ApprovalFilterMessageTypeUIData.Drafted && newItem is ApprovalFilterMessageTypeUIData.Drafted -> ApprovalFilterMessageTypeChangePayload.DraftData(
            newItem
        )
        oldItem is ApprovalFilterMessageTypeUIData.Queued && newItem is ApprovalFilterMessageTypeUIData.Queued -> ApprovalFilterMessageTypeChangePayload.QueuedData(
            newItem
        )
        oldItem is ApprovalFilterMessageTypeUIData.Scheduled && newItem is ApprovalFilterMessageTypeUIData.Scheduled -> ApprovalFilterMessageTypeChangePayload.ScheduledData(
            newItem
        )
        else -> null
    }
}
