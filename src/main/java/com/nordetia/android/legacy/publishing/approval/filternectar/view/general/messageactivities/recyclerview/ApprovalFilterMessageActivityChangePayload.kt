/*
 * Wraps a row's new UI data so the adapter can apply a partial rebind instead of a full one.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData

data class ApprovalFilterMessageActivityChangePayload(
    val data: ApprovalFilterMessageActivityUIData,
)
