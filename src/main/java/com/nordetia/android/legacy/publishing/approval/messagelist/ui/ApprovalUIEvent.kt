/*
 * Sealed set of approval list UI events; only ScrollToTop, which carries no data.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.ui

sealed class ApprovalUIEvent {
    object ScrollToTop : ApprovalUIEvent()
}
