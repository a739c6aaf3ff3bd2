/*
 * Builds the team-members filter. It reads global data from GlobalDataRepository and asks the
 * permission helper whether cross-group collaboration is allowed. For inbox_team_report it returns
 * that flag together with the selected ids in ReportFilter.TeamMembers.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject

class ReportFilterTeamMembersUseCaseImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
) : ReportFilterTeamMembersUseCase {
    override suspend fun getFilterType(report: Report, selectedTeamMemberIds: Set<Int>): ReportFilter.TeamMembers? {
        // The global data and permission are fetched before the report id is checked, so reports
        // that end up with null still make this call.
        val globalData = globalDataRepository.getGlobalData()
        val hasCrossGroupPermission = globalData.permissionHelper.hasCrossGroupCollaborationPermission()

        // The selected ids pass through unchanged, even when empty; every report id other than
        // inbox_team_report gives null.
        return when (report.id) {
            "inbox_team_report" -> ReportFilter.TeamMembers(hasCrossGroupPermission, selectedTeamMemberIds)
            else -> null
        }
    }
}
