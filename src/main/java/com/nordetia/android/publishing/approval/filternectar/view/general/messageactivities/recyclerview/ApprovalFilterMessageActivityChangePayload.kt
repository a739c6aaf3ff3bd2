/*
 * Carries a row's updated UI data so the adapter rebinds only its selection and listeners.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.recyclerview

import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData

data class ApprovalFilterMessageActivityChangePayload(
    val data: ApprovalFilterMessageActivityUIData
)
