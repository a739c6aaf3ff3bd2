/*
 * One-shot UI commands for the approval filter sheet: open a filter page, close the sheet, or step
 * back one page.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.ApprovalFilterNavItem

sealed class ApprovalFilterUIEvent {
    data class NavigateToPage(val navItem: ApprovalFilterNavItem) : ApprovalFilterUIEvent()
    object DismissFilter : ApprovalFilterUIEvent()
    object NavigateBackOnce : ApprovalFilterUIEvent()
}
