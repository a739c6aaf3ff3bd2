/*
 * Describes a partial change to an AllGroups row that carries only its new selection.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview

sealed class ApprovalFilterDigestChangePayload {
    data class AllGroupsData(val isSelected: Boolean) : ApprovalFilterDigestChangePayload()
}
