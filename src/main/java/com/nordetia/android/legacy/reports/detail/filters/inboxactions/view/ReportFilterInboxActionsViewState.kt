package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view

import androidx.annotation.StringRes
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction

/**
 * Represents the state of a view element to be displayed while filtering on inbox actions on a report.
 */
@Deprecated(message = "Should be replaced with Jetpack Compose.")
sealed class ReportFilterInboxActionsViewState {

    /** Header to display at the top of the list with a CTA for bulk actions */
    class InboxActionHeaderViewState(
        @StringRes val title: Int,
        @StringRes val ctaTitle: Int
    ) : ReportFilterInboxActionsViewState()

    /**
     * A single shared instance, so the diff callback treats any two dividers as the same item with
     * the same contents.
     */
    object Divider : ReportFilterInboxActionsViewState()

    /**
     * An item which represents an individual inbox action the user can filter on.
     *
     * @param[inboxAction] The associated [ReportInboxAction] to be displayed and keyed off of.
     * @param[isSelected] If this item has been selected or not.
     */
    class InboxActionViewState(
        val inboxAction: ReportInboxAction,
        val isSelected: Boolean
    ) : ReportFilterInboxActionsViewState()
}
