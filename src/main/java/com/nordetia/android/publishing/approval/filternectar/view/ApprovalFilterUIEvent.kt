/*
 * Closed set of commands the filter view model emits to close the sheet, step back a page, or open
 * a page.
 */
package com.nordetia.android.publishing.approval.filternectar.view

import com.nordetia.android.publishing.approval.filternectar.view.general.ApprovalFilterNavItem

sealed class ApprovalFilterUIEvent {
    object DismissFilter : ApprovalFilterUIEvent()
    object NavigateBackOnce : ApprovalFilterUIEvent()
    data class NavigateToPage(val navItem: ApprovalFilterNavItem) : ApprovalFilterUIEvent()
}
