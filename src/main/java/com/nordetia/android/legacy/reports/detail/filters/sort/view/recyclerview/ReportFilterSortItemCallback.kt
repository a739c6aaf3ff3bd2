/*
 * Tells DiffUtil how sort filter rows match across list updates and what changed. Rows match by
 * kind and, for options, by their order or sort value. A matched option whose selection changed
 * yields a payload with its new state.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortViewState
import javax.inject.Inject

@Deprecated("Should be replaced with Jetpack Compose.")
internal class ReportFilterSortItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterSortViewState>() {
    /**
     * Any two dividers or any two headers count as the same row whatever their titles, so a header
     * title change is handled as a content change.
     */
    override fun areItemsTheSame(oldItem: ReportFilterSortViewState, newItem: ReportFilterSortViewState) = when {
        oldItem is ReportFilterSortViewState.Divider && newItem is ReportFilterSortViewState.Divider -> true
        oldItem is ReportFilterSortViewState.SortHeaderViewState && newItem is ReportFilterSortViewState.SortHeaderViewState -> true
        oldItem is ReportFilterSortViewState.OrderViewState && newItem is ReportFilterSortViewState.OrderViewState -> oldItem.reportOrder == newItem.reportOrder
        oldItem is ReportFilterSortViewState.SortViewState && newItem is ReportFilterSortViewState.SortViewState -> oldItem.reportSort == newItem.reportSort
        else -> false
    }

    /**
     * Option rows compare only isSelected; their titles come from the order or sort value that
     * areItemsTheSame already required to be equal.
     */
    override fun areContentsTheSame(oldItem: ReportFilterSortViewState, newItem: ReportFilterSortViewState) = when {
        oldItem is ReportFilterSortViewState.Divider && newItem is ReportFilterSortViewState.Divider -> true
        oldItem is ReportFilterSortViewState.SortHeaderViewState && newItem is ReportFilterSortViewState.SortHeaderViewState -> {
            oldItem.title == newItem.title
        }
        oldItem is ReportFilterSortViewState.OrderViewState && newItem is ReportFilterSortViewState.OrderViewState -> {
            oldItem.isSelected == newItem.isSelected
        }
        oldItem is ReportFilterSortViewState.SortViewState && newItem is ReportFilterSortViewState.SortViewState -> {
            oldItem.isSelected == newItem.isSelected
        }
        else -> false
    }

    /**
     * DiffUtil calls this only for matched rows whose contents differ. E.g. moving the selection
     * between two orders changes two rows, each getting an OrderItem payload; a header gets null
     * and is rebound in full.
     */
    override fun getChangePayload(oldItem: ReportFilterSortViewState, newItem: ReportFilterSortViewState) = when (newItem) {
        is ReportFilterSortViewState.Divider -> null
        is ReportFilterSortViewState.SortHeaderViewState -> null
        is ReportFilterSortViewState.OrderViewState -> ReportFilterSortChangePayload.OrderItem(newItem)
        is ReportFilterSortViewState.SortViewState -> ReportFilterSortChangePayload.SortItem(newItem)
    }
}
