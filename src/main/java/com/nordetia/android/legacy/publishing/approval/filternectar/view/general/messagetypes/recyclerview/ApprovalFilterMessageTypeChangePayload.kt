/*
 * Wraps a changed row's new UI data in one subtype per message kind, so the adapter can tell which
 * kind of row changed and refresh it without a full rebind.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData

sealed class ApprovalFilterMessageTypeChangePayload {
    data class ScheduledData(val data: ApprovalFilterMessageTypeUIData.Scheduled) : ApprovalFilterMessageTypeChangePayload()
    data class DraftData(val data: ApprovalFilterMessageTypeUIData.Drafted) : ApprovalFilterMessageTypeChangePayload()
    data class QueuedData(val data: ApprovalFilterMessageTypeUIData.Queued) : ApprovalFilterMessageTypeChangePayload()
}
