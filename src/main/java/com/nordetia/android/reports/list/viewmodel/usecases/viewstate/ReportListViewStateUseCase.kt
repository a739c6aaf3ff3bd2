package com.nordetia.android.reports.list.viewmodel.usecases.viewstate

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.list.view.ReportViewState

/**
 * This class contains functionality to take the inputs necessary to generate our UI state
 * and pass back the array of ReportViewStates to represent them
 */
interface ReportListViewStateUseCase {
    /**
     * Returns the recent reports carousel first when present, then one state per category with at
     * least one displayable report, and always ends with the empty state info item.
     */
    fun createReportViewStates(
        recentReports: List<Report>,
        categories: List<ReportCategory>,
        expandedCategories: Set<ReportCategory>,
        shouldExpandAllCategories: Boolean
    ): List<ReportViewState>
}
