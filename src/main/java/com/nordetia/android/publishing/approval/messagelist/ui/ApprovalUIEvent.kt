package com.nordetia.android.publishing.approval.messagelist.ui

/**
 * One-off UI actions for the approval list; ScrollToTop carries no data.
 */
sealed class ApprovalUIEvent {
    object ScrollToTop : ApprovalUIEvent()
}
