/*
 * Carries the new option row state from the diff callback to the adapter, so a partial bind can
 * apply only the selection change.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortViewState

@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterSortChangePayload {
    class OrderItem(val viewState: ReportFilterSortViewState.OrderViewState) : ReportFilterSortChangePayload()
    class SortItem(val viewState: ReportFilterSortViewState.SortViewState) : ReportFilterSortChangePayload()
}
