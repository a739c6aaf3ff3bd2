package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import javax.inject.Inject

/**
 * Rows are the same activity when they filter by the same message activity; a change of the
 * selection alone is handed to the adapter as a payload, so only the checkbox is rebound.
 */
class ApprovalFilterMessageActivityItemCallback @Inject constructor() : DiffUtil.ItemCallback<ApprovalFilterMessageActivityUIData>() {

    override fun areItemsTheSame(oldItem: ApprovalFilterMessageActivityUIData, newItem: ApprovalFilterMessageActivityUIData): Boolean =
        oldItem.messageActivity == newItem.messageActivity

    override fun areContentsTheSame(oldItem: ApprovalFilterMessageActivityUIData, newItem: ApprovalFilterMessageActivityUIData): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: ApprovalFilterMessageActivityUIData, newItem: ApprovalFilterMessageActivityUIData): Any =
        ApprovalFilterMessageActivityChangePayload(newItem)
}
