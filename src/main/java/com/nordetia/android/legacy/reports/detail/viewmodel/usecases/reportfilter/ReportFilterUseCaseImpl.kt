/*
 * Implements ReportFilterUseCase by forwarding each getter, with its arguments in the same order,
 * to one injected per-filter use case. It adds no logic, state or caching of its own. Whether a
 * filter exists for a report, and what it holds, comes entirely from the delegate's result. The
 * suspend getters match the suspend declarations in the interface.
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

import javax.inject.Inject

internal class ReportFilterUseCaseImpl @Inject constructor(
    private val contentTypesUseCase: ReportFilterContentTypesUseCase,
    private val messageTypesUseCase: ReportFilterMessageTypesUseCase,
    private val sortingUseCase: ReportFilterSortUseCase,
    private val profilesUseCase: ReportFilterProfilesUseCase,
    private val sourcesUseCase: ReportFilterSourcesUseCase,
    private val postTypesUseCase: ReportFilterPostTypesUseCase,
    private val inboxActionsUseCase: ReportFilterInboxActionsUseCase,
    private val publishedStatusUseCase: ReportFilterPublishedStatusUseCase,
    private val tagsUseCase: ReportFilterTagsUseCase,
    private val teamMembersUseCase: ReportFilterTeamMembersUseCase,
) : ReportFilterUseCase {

    /**
     * Returns the content types delegate's result as is, including null.
     */
    override fun getContentTypesFilter(
        report: Report,
        selectedTypes: Map<SocialEnum, Set<ReportContentType>>
    ): ReportFilter.ContentTypes? {
        return contentTypesUseCase.getFilterType(report, selectedTypes)
    }

    /**
     * Suspends for as long as the message types delegate does.
     */
    override suspend fun getMessageTypesFilter(
        report: Report,
        selectedMessageTypes: Set<MessageType>
    ): ReportFilter.MessageTypes? {
        return messageTypesUseCase.getFilterType(report, selectedMessageTypes)
    }

    /**
     * The selected sorting is passed through whole, and the sort filter comes back from the
     * delegate unchanged.
     */
    override fun getSortFilter(
        report: Report,
        selectedSorting: SelectedSorting
    ): ReportFilter.Sort? {
        return sortingUseCase.getFilterType(report, selectedSorting)
    }

    /**
     * Only the selected profile ids go to the profiles delegate.
     */
    override fun getProfilesFilter(
        report: Report,
        selectedProfilesIds: Set<Int>
    ): ReportFilter.Profiles? {
        return profilesUseCase.getFilterType(report, selectedProfilesIds)
    }

    /**
     * ReportFilterSourcesUseCaseImpl returns a filter for inbox activity only. It lists six
     * networks and keeps these profile ids and brand keywords.
     */
    override fun getSourcesFilter(
        report: Report,
        selectedProfilesIds: Set<Int>,
        selectedBrandKeywords: Set<BrandKeywordDTO>,
    ): ReportFilter.Sources? {
        return sourcesUseCase.getFilterType(report, selectedProfilesIds, selectedBrandKeywords)
    }

    /**
     * The post types delegate receives the current selection and decides the filter.
     */
    override suspend fun getPostTypesFilter(
        report: Report,
        selectedPostTypes: Set<ReportPostType>
    ): ReportFilter.PostTypes? {
        return postTypesUseCase.getFilterType(report, selectedPostTypes)
    }

    /**
     * The inbox actions delegate's result, null or not, is returned directly.
     */
    override suspend fun getInboxActionsFilter(
        report: Report,
        selectedInboxActions: Set<ReportInboxAction>
    ): ReportFilter.InboxActions? {
        return inboxActionsUseCase.getFilterType(report, selectedInboxActions)
    }

    /**
     * hideDeletedPosts travels alongside the selected statuses, and the delegate decides how the
     * two combine.
     */
    override suspend fun getPublishedStatusFilter(
        report: Report,
        selectedPublishedStatus: Set<ReportPublishedStatus>,
        hideDeletedPosts: Boolean
    ): ReportFilter.PublishedStatus? {
        return publishedStatusUseCase.getFilterType(report, selectedPublishedStatus, hideDeletedPosts)
    }

    /**
     * A null selectedTags reaches the delegate unchanged. With ReportFilterTagsUseCaseImpl, that
     * gives null even for inbox activity.
     */
    override suspend fun getTagsFilter(
        report: Report,
        selectedTags: Set<Tag>?,
        selectedShowUntaggedState: Boolean,
        selectedMatchAllState: Boolean
    ): ReportFilter.Tags? {
        return tagsUseCase.getFilterType(report, selectedTags, selectedShowUntaggedState, selectedMatchAllState)
    }

    /**
     * With ReportFilterTeamMembersUseCaseImpl, noAuthor matters only for post performance, and
     * each call first reads the cross-group collaboration permission.
     */
    override suspend fun getTeamMembersFilter(
        report: Report,
        selectedTeamMemberIds: Set<Int>,
        noAuthor: Boolean
    ): ReportFilter.TeamMembers? {
        return teamMembersUseCase.getFilterType(report, selectedTeamMemberIds, noAuthor)
    }
}
