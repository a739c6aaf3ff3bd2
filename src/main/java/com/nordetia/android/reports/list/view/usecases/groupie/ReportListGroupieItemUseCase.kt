/*
 * Declares how the report list's view states become Groupie groups, with a separate click callback
 * for each tappable kind of item.
 */
package com.nordetia.android.reports.list.view.usecases.groupie

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.list.view.ReportViewState
import com.xwray.groupie.Group

interface ReportListGroupieItemUseCase {

    /**
     * Recent-report taps get their own handler, separate from taps on ordinary report rows.
     */
    fun createGroupieItems(
        viewStates: List<ReportViewState>,
        onClickCategory: (ReportCategory) -> Unit,
        onClickReport: (Report) -> Unit,
        onClickRecentReport: (Report) -> Unit,
    ): List<Group>
}
