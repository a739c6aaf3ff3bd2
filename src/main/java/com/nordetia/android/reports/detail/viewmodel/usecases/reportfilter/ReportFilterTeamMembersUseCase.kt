/*
 * Declares how a report's team-members filter is built from the selected member ids, with a
 * nullable result.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

interface ReportFilterTeamMembersUseCase {
    suspend fun getFilterType(
        report: Report,
        selectedTeamMemberIds: Set<Int>,
    ): ReportFilter.TeamMembers?
}
