/*
 * Declares one entry point for the report detail view model to get each kind of filter for a
 * report. Each getter takes the report plus the current selections for that filter and returns the
 * matching ReportFilter subtype or null. Content types, sort, profiles and sources are plain
 * calls. The other six getters are suspend and need a coroutine. Tags are the only selection that
 * may be null, and the published status and team members getters also carry a boolean flag next to
 * their selections.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedSorting
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Ten getters, one per filter kind, each returning a different ReportFilter subtype.
 */
interface ReportFilterUseCase {
    /**
     * Content type selections are grouped per social network, with each network mapped to its own
     * set of chosen types.
     */
    fun getContentTypesFilter(
        report: Report,
        selectedTypes: Map<SocialEnum, Set<ReportContentType>>
    ): ReportFilter.ContentTypes?

    suspend fun getMessageTypesFilter(
        report: Report,
        selectedMessageTypes: Set<MessageType>
    ): ReportFilter.MessageTypes?

    fun getSortFilter(report: Report, selectedSorting: SelectedSorting): ReportFilter.Sort?

    fun getProfilesFilter(
        report: Report,
        selectedProfilesIds: Set<Int>,
    ): ReportFilter.Profiles?

    fun getSourcesFilter(
        report: Report,
        selectedProfilesIds: Set<Int>,
        selectedBrandKeywords: Set<BrandKeywordDTO>,
    ): ReportFilter.Sources?

    suspend fun getPostTypesFilter(
        report: Report,
        selectedPostTypes: Set<ReportPostType>
    ): ReportFilter.PostTypes?

    suspend fun getInboxActionsFilter(
        report: Report,
        selectedInboxActions: Set<ReportInboxAction>
    ): ReportFilter.InboxActions?

    suspend fun getPublishedStatusFilter(
        report: Report,
        selectedPublishedStatus: Set<ReportPublishedStatus>,
        hideDeletedPosts: Boolean
    ): ReportFilter.PublishedStatus?

    suspend fun getTagsFilter(
        report: Report,
        selectedTags: Set<Tag>?,
        selectedShowUntaggedState: Boolean,
        selectedMatchAllState: Boolean
    ): ReportFilter.Tags?

    suspend fun getTeamMembersFilter(
        report: Report,
        selectedTeamMemberIds: Set<Int>,
        noAuthor: Boolean
    ): ReportFilter.TeamMembers?
}
