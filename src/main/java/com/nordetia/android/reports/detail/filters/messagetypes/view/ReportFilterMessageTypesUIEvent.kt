/*
 * Two UI events for the message-type filter: one carries the chosen message types, the other
 * requests dismissal.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view

import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes

sealed class ReportFilterMessageTypesUIEvent {
    class SetSelectedMessageTypes(val messageTypes: SelectedMessageTypes) : ReportFilterMessageTypesUIEvent()
    object Dismiss : ReportFilterMessageTypesUIEvent()
}
