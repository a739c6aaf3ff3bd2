/*
 * Sealed set of rows in the sort filter list: a header titled by a string resource, order and sort
 * options with an isSelected flag, and a divider.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view

import androidx.annotation.StringRes
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportOrder
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportSort

/**
 * Represents each item that is displayed in the report sort filter list.
 */
@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterSortViewState {

    data class SortHeaderViewState(
        @StringRes val title: Int,
    ) : ReportFilterSortViewState()

    data class OrderViewState(
        val reportOrder: ReportOrder,
        val isSelected: Boolean,
    ) : ReportFilterSortViewState()

    data class SortViewState(
        val reportSort: ReportSort,
        val isSelected: Boolean,
    ) : ReportFilterSortViewState()

    /**
     * A single object, so every divider row is equal and carries no data.
     */
    object Divider : ReportFilterSortViewState()
}
