/*
 * Carries the new state of a changed row, with one subclass per UI data variant. The item callback
 * builds one of these, and the adapter can then update just that row instead of rebinding it
 * fully.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview

import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData

sealed class ApprovalFilterMessageTypeChangePayload {

    data class QueuedData(val data: ApprovalFilterMessageTypeUIData.Queued) :
        ApprovalFilterMessageTypeChangePayload()

    data class ScheduledData(val data: ApprovalFilterMessageTypeUIData.Scheduled) :
        ApprovalFilterMessageTypeChangePayload()

    data class DraftData(val data: ApprovalFilterMessageTypeUIData.Drafted) :
        ApprovalFilterMessageTypeChangePayload()
}
