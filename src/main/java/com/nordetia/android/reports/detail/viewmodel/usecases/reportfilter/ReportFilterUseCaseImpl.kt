/*
 * Implements the report-filter facade by passing each call to the injected use case for that
 * filter kind, with the arguments in the same order. It holds no state and adds no logic of its
 * own, so every result comes straight from the delegate, including null for reports without that
 * filter. Methods suspend where the delegate call does.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Tag
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class ReportFilterUseCaseImpl @Inject constructor(
	private val contentTypesUseCase: ReportFilterContentTypesUseCase,
	private val messageTypesUseCase: ReportFilterMessageTypesUseCase,
	private val profilesUseCase: ReportFilterProfilesUseCase,
	private val postTypesUseCase: ReportFilterPostTypesUseCase,
	private val socialNetworksUseCase: ReportFilterSocialNetworksUseCase,
	private val tagsUseCase: ReportFilterTagsUseCase,
	private val teamMembersUseCase: ReportFilterTeamMembersUseCase
): ReportFilterUseCase {

	/**
	 * The return type is inferred from the delegate, so the delegate's type must stay compatible
	 * with ReportFilter.ContentTypes? as the interface declares it.
	 */
	override fun getContentTypesFilter(
		report: Report,
		socialNetwork: Social?,
		selectedTypes: Map<Social, Set<ReportContentType>>
	) = contentTypesUseCase.getFilterType(
		report, socialNetwork, selectedTypes
	)

	override suspend fun getMessageTypesFilter(
		report: Report,
		selectedMessageTypes: Set<InboxType>
	) = messageTypesUseCase.getFilterType(
		report, selectedMessageTypes
	)

	/**
	 * A null selection is passed on as is; ReportFilterSocialNetworksUseCaseImpl then falls back
	 * to the network with the lowest ordinal.
	 */
	override suspend fun getSocialNetworksFilter(
		report: Report,
		selectedSocialNetwork: Social?
	) = socialNetworksUseCase.getFilterType(report, selectedSocialNetwork)

	override fun getProfilesFilter(
		report: Report,
		singleSocialNetwork: Social?,
		selectedProfilesIds: Set<Int>
	) = profilesUseCase.getFilterType(
		report, singleSocialNetwork, selectedProfilesIds
	)

	override suspend fun getPostTypesFilter(
		report: Report,
		socialNetwork: Social?,
		selectedPostTypes: Set<ReportPostType>
	) = postTypesUseCase.getFilterType(
		report, socialNetwork, selectedPostTypes
	)

	/**
	 * ReportFilterTagsUseCaseImpl returns null for every report, so through that implementation
	 * this method gives null.
	 */
	override suspend fun getTagsFilter(
		report: Report,
		selectedTags: Set<Tag>,
		selectedMatchAllState: Boolean
	) = tagsUseCase.getFilterType(
		report, selectedTags, selectedMatchAllState
	)

	/**
	 * Through ReportFilterTeamMembersUseCaseImpl, only inbox_team_report gives a filter.
	 */
	override suspend fun getTeamMembersFilter(
		report: Report,
		selectedTeamMemberIds: Set<Int>
	) = teamMembersUseCase.getFilterType(
		report, selectedTeamMemberIds
	)
}
