/*
 * Declares one facade over the per-filter use cases, with one method for each filter kind. Each
 * method takes the report and the current selection and returns the matching ReportFilter subtype,
 * or null.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Tag
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterUseCase {
	/**
	 * Unlike the other methods, this one and getProfilesFilter do not suspend. Content-type
	 * selections are kept per network, as a map from Social to a set of types.
	 */
	fun getContentTypesFilter(
		report: Report,
		socialNetwork: Social?,
		selectedTypes: Map<Social, Set<ReportContentType>>
	): ReportFilter.ContentTypes?

	suspend fun getMessageTypesFilter(
		report: Report,
		selectedMessageTypes: Set<InboxType>
	): ReportFilter.MessageTypes?

	suspend fun getSocialNetworksFilter(
		report: Report,
		selectedSocialNetwork: Social?
	): ReportFilter.SocialNetworks?

	fun getProfilesFilter(
		report: Report,
		singleSocialNetwork: Social?,
		selectedProfilesIds: Set<Int>
	): ReportFilter.Profiles?

	suspend fun getPostTypesFilter(
		report: Report,
		socialNetwork: Social?,
		selectedPostTypes: Set<ReportPostType>
	): ReportFilter.PostTypes?

	suspend fun getTagsFilter(
		report: Report,
		selectedTags: Set<Tag>,
		selectedMatchAllState: Boolean
	): ReportFilter.Tags?

	suspend fun getTeamMembersFilter(
		report: Report,
		selectedTeamMemberIds: Set<Int>
	): ReportFilter.TeamMembers?
}
