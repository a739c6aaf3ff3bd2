/*
 * Declares a state holder for a report's filter selections. Each filter kind pairs a getter that
 * returns a Flow with a suspend setter, and there is also a modified flag and a setup entry point
 * that takes a Report.Defined. Readers observe the flows, while writers call the setters, and
 * every setter defaults setFiltersModified to true.
 */
package com.nordetia.android.reports.detail.filters.repository

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers
import com.nordetia.android.socialnetworks.Social
import kotlinx.coroutines.flow.Flow

/**
 * Keeps and manages state for the selected filters of a report.
 */
interface ReportFilterRepository {
    fun getSelectedTagsFlow(): Flow<SelectedTags>
    suspend fun setSelectedTags(tags: SelectedTags, setFiltersModified: Boolean = true)

    fun getSelectedTeamMembersFlow(): Flow<SelectedTeamMembers>
    suspend fun setSelectedTeamMembers(
        teamMembers: SelectedTeamMembers,
        setFiltersModified: Boolean = true
    )

    fun getSelectedProfilesFlow(): Flow<SelectedProfiles>
    suspend fun setSelectedProfiles(
        profiles: SelectedProfiles,
        setFiltersModified: Boolean = true
    )

    /**
     * Unlike the other filters, the social network is held as a single Social value rather than as
     * a selection type.
     */
    fun getSelectedSocialNetworkFlow(): Flow<Social>
    suspend fun setSelectedSocialNetwork(
        socialNetwork: Social,
        setFiltersModified: Boolean = true
    )

    fun getSelectedMessageTypesFlow(): Flow<SelectedMessageTypes>
    suspend fun setSelectedMessageTypes(
        messageTypes: SelectedMessageTypes,
        setFiltersModified: Boolean = true
    )

    fun getSelectedPostTypesFlow(): Flow<SelectedPostTypes>
    suspend fun setSelectedPostTypes(
        postTypes: SelectedPostTypes,
        setFiltersModified: Boolean = true
    )

    fun getSelectedContentTypesFlow(): Flow<SelectedContentTypes>
    suspend fun setSelectedContentTypes(
        contentTypes: SelectedContentTypes,
        setFiltersModified: Boolean = true
    )

    /**
     * Emits the modified flag as a Boolean. setFiltersModified below takes no argument, so this
     * interface offers no call that sets the flag back.
     */
    fun getFiltersModifiedFlow(): Flow<Boolean>
    suspend fun setFiltersModified()
    /**
     * Takes a Report.Defined, so only a defined report can seed the filter state.
     */
    suspend fun setup(report: Report.Defined)
}
