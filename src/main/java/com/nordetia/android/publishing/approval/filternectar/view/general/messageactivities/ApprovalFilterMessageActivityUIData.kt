/*
 * Holds one message-activity row: its shown title, whether it is selected, and the activity it
 * stands for.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities

import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity

data class ApprovalFilterMessageActivityUIData(
    val title: String,
    val isSelected: Boolean,
    val messageActivity: ApprovalMessageActivity
)
