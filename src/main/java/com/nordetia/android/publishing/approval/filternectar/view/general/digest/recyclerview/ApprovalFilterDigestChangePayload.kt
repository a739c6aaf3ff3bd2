/*
 * Holds partial-rebind data for digest rows, here the all-groups selection flag.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview

sealed class ApprovalFilterDigestChangePayload() {
    data class AllGroupsData(val isSelected: Boolean) : ApprovalFilterDigestChangePayload()
}
