/*
 * Models three message-type filter choices, each with a title, an icon resource and a selection
 * flag.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes

/**
 * Because the class is sealed, a when over these subtypes needs no else branch.
 */
sealed class ApprovalFilterMessageTypeUIData {
    data class Scheduled(val title: String, val iconResId: Int, val isSelected: Boolean) : ApprovalFilterMessageTypeUIData()
    data class Drafted(val title: String, val iconResId: Int, val isSelected: Boolean) : ApprovalFilterMessageTypeUIData()
    data class Queued(val title: String, val iconResId: Int, val isSelected: Boolean) : ApprovalFilterMessageTypeUIData()
}
