package com.nordetia.android.legacy.reports.detail.filters.sort.view

/**
 * UI events represent the user interactions with the report sort filter.
 */
@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterSortUIEvent {
    /**
     * The only event; it carries no data and is emitted when the user leaves the sort filter.
     */
    object Dismiss : ReportFilterSortUIEvent()
}
