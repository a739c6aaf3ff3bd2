/*
 * Declares the contract that turns an ordered list of report detail view states into Groupie
 * groups, wiring each row to the click callback for its kind.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.groupie

import android.view.View
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.xwray.groupie.Group

interface ReportDetailGroupieItemUseCase {
    fun createGroupieItems(
        viewStates: List<ReportDetailViewState>,
        onClickDateActivityRangeField: (View) -> Unit,
        onClickDateRangeField: () -> Unit,
        onClickFilterItem: (ReportFilter) -> Unit
    ): List<Group>
}
