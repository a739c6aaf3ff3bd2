/*
 * Handles a bulk select or clear of the team member filter by setting the no-author flag and
 * publishing either every known member or an empty set as the selection.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ReportFilterTeamMembersViewModelOnBulkSelectClosure(
    private val selectAll: Boolean,
    private val model: ReportFilterTeamMembersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectAll) {
            model._noAuthorLiveData.postValue(true)
            // Suspends until the all-members flow yields a set and uses only that first value.
            val allTeamMembers = model.allTeamMembersFlow.first()
            model.selectedTeamMembersChannel.emit(allTeamMembers)
        } else {
            model._noAuthorLiveData.postValue(false)
            model.selectedTeamMembersChannel.emit(setOf())
        }
    }
}
