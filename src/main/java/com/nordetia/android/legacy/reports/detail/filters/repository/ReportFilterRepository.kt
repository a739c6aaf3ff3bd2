/*
 * Declares the filter state for a report's detail view: one flow per filter category plus sorting,
 * each emitting a nullable selection, and a StateFlow that says whether the filters were modified.
 * setup takes a defined report. Selections are pushed through the matching setters, and every
 * setter can also ask for the filters to be marked as modified.
 */
package com.nordetia.android.legacy.reports.detail.filters.repository

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedBrandKeywords
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedInboxActions
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedSorting
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTeamMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ReportFilterRepository {
    val selectedBrandKeywordsFlow: Flow<SelectedBrandKeywords?>
    val selectedContentTypesFlow: Flow<SelectedContentTypes?>
    val selectedInboxActionsFlow: Flow<SelectedInboxActions?>
    val selectedTagsFlow: Flow<SelectedTags?>
    val selectedTeamMembersFlow: Flow<SelectedTeamMembers?>
    val selectedProfilesFlow: Flow<SelectedProfiles?>
    val selectedMessageTypesFlow: Flow<SelectedMessageTypes?>
    val selectedPublishedStatusFlow: Flow<SelectedPublishedStatus?>
    val selectedPostTypesFlow: Flow<SelectedPostTypes?>
    val selectedSortingFlow: Flow<SelectedSorting?>
    /**
     * As a StateFlow it always holds a current value, which a new collector gets at once, unlike
     * the plain selection flows above.
     */
    val filtersModifiedFlow: StateFlow<Boolean>

    /**
     * Takes only the Report.Defined variant, so a report must be in that form before this suspend
     * call.
     */
    suspend fun setup(report: Report.Defined)
    /**
     * The flag defaults to true, so callers must pass false explicitly to opt out; every setter
     * below has this shape with a nullable selection.
     */
    suspend fun setSelectedBrandKeywords(brandKeywords: SelectedBrandKeywords?, setFiltersModified: Boolean = true)
    suspend fun setSelectedInboxActions(inboxActions: SelectedInboxActions?, setFiltersModified: Boolean = true)
    suspend fun setSelectedContentTypes(contentTypes: SelectedContentTypes?, setFiltersModified: Boolean = true)
    suspend fun setSelectedTags(tags: SelectedTags?, setFiltersModified: Boolean = true)
    suspend fun setSelectedTeamMembers(teamMembers: SelectedTeamMembers?, setFiltersModified: Boolean = true)
    suspend fun setSelectedProfiles(profiles: SelectedProfiles?, setFiltersModified: Boolean = true)
    suspend fun setSelectedMessageTypes(messageTypes: SelectedMessageTypes?, setFiltersModified: Boolean = true)
    suspend fun setSelectedPublishedStatuses(publishedStatus: SelectedPublishedStatus?, setFiltersModified: Boolean = true)
    suspend fun setSelectedPostTypes(postTypes: SelectedPostTypes?, setFiltersModified: Boolean = true)
    suspend fun setSelectedSorting(sorting: SelectedSorting?, setFiltersModified: Boolean = true)
    /**
     * A no-argument counterpart to the per-setter flag, for raising the modified state on its own.
     */
    suspend fun setFiltersModified()
}
