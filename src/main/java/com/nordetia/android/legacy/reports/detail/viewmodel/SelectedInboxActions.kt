/*
 * Holds the chosen inbox actions, every available action and an all-selected flag; instances
 * compare by identity, not by contents.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction

class SelectedInboxActions(
        selectedInboxActions: Set<ReportInboxAction>,
        allInboxActions: Set<ReportInboxAction>,
        val allSelected: Boolean
) {
    val selectedInboxActions = selectedInboxActions
    val allInboxActions = allInboxActions
}
