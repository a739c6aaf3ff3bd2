/*
 * Holds one row of the message-activity filter list: its title, whether it is checked, and the
 * activity it stands for.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities

import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity

data class ApprovalFilterMessageActivityUIData(
    val title: String,
    val isSelected: Boolean,
    val messageActivity: ApprovalMessageActivity,
)
