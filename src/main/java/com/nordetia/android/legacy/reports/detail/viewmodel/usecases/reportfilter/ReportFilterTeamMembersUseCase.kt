/*
 * Declares the suspend call that builds a team members filter from the selected member ids and the
 * no-author flag, or null.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

interface ReportFilterTeamMembersUseCase {
    suspend fun getFilterType(
        report: Report,
        selectedTeamMemberIds: Set<Int>,
        noAuthor: Boolean
    ): ReportFilter.TeamMembers?
}
