/*
 * Lists the message types a filter can offer: drafted, queued and scheduled. Each carries a title,
 * an icon resource id and its selection state. Being sealed, the set of subclasses is fixed, so a
 * `when` over them can cover every case.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes

sealed class ApprovalFilterMessageTypeUIData {
    data class Drafted(
        val title: String,
        val iconResId: Int,
        val isSelected: Boolean,
    ) : ApprovalFilterMessageTypeUIData()

    data class Queued(
        val title: String,
        val iconResId: Int,
        val isSelected: Boolean,
    ) : ApprovalFilterMessageTypeUIData()

    data class Scheduled(
        val title: String,
        val iconResId: Int,
        val isSelected: Boolean,
    ) : ApprovalFilterMessageTypeUIData()
}
