/*
 * Builds the team members filter for the inbox team and post performance reports and returns null
 * for any other report. The cross-group collaboration permission is read from the global data
 * repository first. It becomes the filter's first argument for both reports, next to the selected
 * member ids. The two reports differ only in how noAuthor is taken and in useAuthorVerbiage.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

import javax.inject.Inject

class ReportFilterTeamMembersUseCaseImpl @Inject constructor(private val globalDataRepository: GlobalDataRepository) :
    ReportFilterTeamMembersUseCase {
    override suspend fun getFilterType(
        report: Report,
        selectedTeamMemberIds: Set<Int>,
        noAuthor: Boolean
    ): ReportFilter.TeamMembers? {
        // This read runs before the report id is checked, so getGlobalData is called even when the
        // result is null.
        val canAccessAllGroups =
            globalDataRepository.getGlobalData().permissionHelper.hasCrossGroupCollaborationPermission()
        return when (report.id) {
            // Inbox team ignores the caller's noAuthor and keeps author wording off. For example,
            // a call with noAuthor = true still builds a filter with noAuthor = false.
            Reports.INBOX_TEAM.id -> {
                ReportFilter.TeamMembers(
                    canAccessAllGroups,
                    selectedTeamMemberIds,
                    noAuthor = false,
                    useAuthorVerbiage = false
                )
            }

            // Post performance always offers the no-author choice. The caller's noAuthor flag
            // becomes its current selected state through the filter's noAuthor.
            Reports.POST_PERFORMANCE.id -> {
                ReportFilter.TeamMembers(
                    canAccessAllGroups,
                    selectedTeamMemberIds,
                    noAuthor = noAuthor,
                    useAuthorVerbiage = true
                )
            }

            else -> null
        }
    }
}
