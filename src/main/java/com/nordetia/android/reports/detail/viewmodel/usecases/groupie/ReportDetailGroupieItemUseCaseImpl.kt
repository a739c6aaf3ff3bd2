/*
 * Turns each report detail view state into one Groupie group for a list. Each state is matched by
 * kind: descriptions and dividers become simple items, date-range states go to a second
 * dispatcher, and filters go to a third. Only the callbacks a given item kind uses are passed down
 * to it, so each row reacts to the click meant for it. The output keeps the input order, one group
 * per state.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.groupie

import android.view.View
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.view.recyclerview.groupie.DateActivityRangeItem
import com.nordetia.android.reports.detail.view.recyclerview.groupie.DateComparisonRangeItem
import com.nordetia.android.reports.detail.view.recyclerview.groupie.DateSelectedRangeItem
import com.nordetia.android.reports.detail.view.recyclerview.groupie.DescriptionItem
import com.nordetia.android.reports.detail.view.recyclerview.groupie.FilterItem
import com.nordetia.android.reports.detail.view.recyclerview.groupie.FilterMainDividerItem
import com.nordetia.android.reports.detail.view.recyclerview.groupie.FilterWithIconsItem
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.xwray.groupie.Group
import javax.inject.Inject

class ReportDetailGroupieItemUseCaseImpl @Inject constructor() : ReportDetailGroupieItemUseCase {

    override fun createGroupieItems(
        viewStates: List<ReportDetailViewState>,
        onClickDateActivityRangeField: (View) -> Unit,
        onClickDateRangeField: () -> Unit,
        onClickFilterItem: (ReportFilter) -> Unit
    ): List<Group> = viewStates.mapNotNull { viewState ->
        when (viewState) {
            is ReportDetailViewState.Description -> DescriptionItem(viewState)
            is ReportDetailViewState.DateRangeViewState -> createDateRangeItem(
                viewState,
                onClickDateActivityRangeField,
                onClickDateRangeField
            )
            is ReportDetailViewState.MainFilterDivider -> FilterMainDividerItem()
            is ReportDetailViewState.Filter -> createFilterItem(viewState, onClickFilterItem)
        }
    }

    /**
     * Of the three date-range kinds, only the activity drop-down receives the View-taking callback
     * and the selected-range picker receives the no-argument one; the comparison picker gets no
     * callback at all.
     */
    private fun createDateRangeItem(
        viewState: ReportDetailViewState.DateRangeViewState,
        onClickDateActivityRangeField: (View) -> Unit,
        onClickDateRangeField: () -> Unit
    ): Group = when (viewState) {
        is ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField -> DateActivityRangeItem(
            viewState,
            onClickDateActivityRangeField
        )
        is ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField -> DateComparisonRangeItem(
            viewState
        )
        is ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField -> {
            createSelectedRangeItem(viewState, onClickDateRangeField)
        }
    }

    private fun createSelectedRangeItem(
        viewState: ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField,
        onClickDateRangeField: () -> Unit
    ): Group = DateSelectedRangeItem(
        viewState,
        onClickDateRangeField
    )

    /**
     * FilterWithIcons is checked first because it is a kind of Filter; every other Filter subtype
     * falls through to the plain FilterItem, and both receive the same click callback.
     */
    private fun createFilterItem(
        viewState: ReportDetailViewState.Filter,
        onClickFilterItem: (ReportFilter) -> Unit
    ): Group = if (viewState is ReportDetailViewState.Filter.FilterWithIcons) {
        FilterWithIconsItem(
            viewState,
            onClickFilterItem
        )
    } else {
        FilterItem(
            viewState,
            onClickFilterItem
        )
    }
}
