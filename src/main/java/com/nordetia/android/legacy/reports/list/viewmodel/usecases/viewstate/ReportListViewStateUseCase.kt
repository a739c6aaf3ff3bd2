/*
 * Declares how a report list turns report categories into display groups for its view state.
 */
package com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate

import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO

interface ReportListViewStateUseCase {
    fun createReportGroups(categories: List<ReportCategoryDTO>): List<Group>
}
