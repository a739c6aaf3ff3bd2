package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState

/**
 * Represents what sort of changes occurred between a list of [ReportFilterInboxActionsViewState] objects.
 */
sealed class ReportFilterInboxActionsChangePayload {

    /** Changes in the CTA title for
     * a [ReportFilterInboxActionsViewState.InboxActionHeaderViewState] object. */
    class InboxActionHeader(
        val viewState: ReportFilterInboxActionsViewState.InboxActionHeaderViewState
    ) : ReportFilterInboxActionsChangePayload()

    /** Changes in selection for a [ReportFilterInboxActionsViewState.InboxActionViewState] object. */
    class InboxAction(
        val viewState: ReportFilterInboxActionsViewState.InboxActionViewState
    ) : ReportFilterInboxActionsChangePayload()
}
