/*
 * Builds the ordered list of view states shown on a report detail screen from a report and its
 * current filter state. createReportViewStates appends a summary, the activity range dropdown, a
 * selected-range field, an optional comparison-range field, and then one filter section for each
 * selection in CurrentState that is not null. Each filter helper asks ReportFilterUseCase for the
 * report's filter. When that returns null the section is left out, so a report only shows the
 * filters it supports. Subtitles come from string resources, and icon rows are built from sets of
 * social networks through getIconsFor. Sections appear on screen in the order they are appended,
 * so moving a block moves its section.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate

import android.content.res.Resources
import com.nordetia.android.R
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.view.ReportDetailViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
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
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import javax.inject.Inject
import org.joda.time.DateTimeZone

/**
 * Stateless apart from its injected collaborators, so one instance can build view states for any
 * report. Every string it shows is resolved through the injected Resources at build time.
 */
class ReportDetailViewStateUseCaseImpl @Inject constructor(
    private val reportFilterUseCase: ReportFilterUseCase,
    private val resources: Resources,
    private val dateTimeUtils: DateTimeUtils,
) :
    ReportDetailViewStateUseCase {

    /**
     * Rebuilds the whole list on every call rather than patching an earlier one, so callers should
     * replace any list they hold. The Summary is always first, followed by the activity range and
     * the selected-range field; every other entry is optional.
     */
    override suspend fun createReportViewStates(
        report: Report,
        currentState: CurrentState
    ): List<ReportDetailViewState> {
        val list = mutableListOf<ReportDetailViewState>()
        // The summary text is looked up through Reports.get(report.id), so the report's id must be
        // one that Reports knows.
        list.add(
            ReportDetailViewState.Summary(
                Reports.get(report.id).descriptionResId
            )
        )
        list.add(createActivityRangeViewState(currentState.activityRange, currentState.isEnabled))
        // The free-range picker is enabled only for a Custom range on an enabled screen. For
        // example, a Monthly range or a preset range with isEnabled true still gives false here.
        // The picker then shows the computed dates but cannot be edited.
        val dateSelected = currentState.activityRange is ReportFilter.DateRange.Custom
                && currentState.isEnabled
        // Monthly ranges get a month-only label and follow the screen's isEnabled flag directly,
        // instead of dateSelected.
        if (currentState.activityRange is ReportFilter.DateRange.Monthly) {
            list.add(
                createMonthlyDateSelectedRangeViewState(
                    currentState.selectedDates,
                    currentState.isEnabled
                )
            )
        } else {
            list.add(createDateSelectedRangeViewState(currentState.selectedDates, dateSelected))
        }
        // The comparison field is display-only here, since it is always built with isEnabled
        // false. It is left out entirely for the reports excluded by hasComparisonRange.
        if (hasComparisonRange(report)) {
            list.add(createDateComparisonRangeViewState(currentState.comparisonDates, false))
        }
        // A null selectedSorting means the screen has no sort state, and a null result from the
        // helper means the report has no sort filter. In either case no Sort section is added.
        currentState.selectedSorting?.let {
            createSortFiltersViewState(
                report = report,
                selectedSorting = it,
                isEnabled = currentState.isEnabled
            )?.let { sortFilters ->
                list.add(sortFilters)
            }
        }
        currentState.selectedProfiles?.let {
            createProfileFiltersViewState(
                report = report,
                selectedProfiles = it,
                isEnabled = currentState.isEnabled
            )?.let { profiles ->
                list.add(profiles)
            }
        }

        // Sources needs both the profile and the brand-keyword selections, so it is skipped if
        // either is null. It is built independently of the Profiles section above, so both
        // sections can appear when the report supplies both filters.
        val sources =
            if (currentState.selectedProfiles != null && currentState.selectedBrandKeywords != null) {
                createSourceFiltersViewState(
                    report = report,
                    selectedProfiles = currentState.selectedProfiles,
                    selectedBrandKeywords = currentState.selectedBrandKeywords,
                    isEnabled = currentState.isEnabled
                )
            } else null

        sources?.let { list.add(it) }

        currentState.selectedMessageTypes?.let {
            createMessageTypesFiltersViewState(
                report = report,
                selectedMessageTypes = it,
                isEnabled = currentState.isEnabled
            )?.let { messageTypes ->
                list.add(messageTypes)
            }
        }
        currentState.selectedPostTypes?.let {
            createPostTypesFiltersViewState(
                report = report,
                selectedPostTypes = it,
                isEnabled = currentState.isEnabled
            )?.let { pt ->
                list.add(pt)
            }
        }
        currentState.selectedInboxActions?.let {
            createInboxActionsFiltersViewState(
                report = report,
                selectedInboxActions = it,
                isEnabled = currentState.isEnabled
            )?.let { inboxActions ->
                list.add(inboxActions)
            }
        }
        currentState.selectedPublishedStatus?.let {
            createPublishedStatusFiltersViewState(
                report = report,
                selectedPublishedStatus = it,
                isEnabled = currentState.isEnabled
            )?.let { status ->
                list.add(status)
            }
        }
        currentState.selectedContentTypes
            ?.let { createContentTypesFiltersViewState(
                report = report,
                selectedContentTypes = it,
                isEnabled = currentState.isEnabled
                )?.let { contentTypes ->
                list.add(contentTypes)
            }
        }

        // Tags and team members come last. Each is skipped when its selection is null or when the
        // report has no matching filter.
        currentState.selectedTags?.let { createTagsFilterViewState(report, it, currentState.isEnabled)?.let { tags -> list.add(tags) } }
        currentState.selectedTeamMembers?.let { createTeamMembersFilterViewState(report, it, currentState.isEnabled)?.let{ teamMembers -> list.add(teamMembers) } }

        return list
    }

    /**
     * The dropdown text is the range's name property as it stands, with no resource lookup.
     */
    private fun createActivityRangeViewState(
        activityRange: ReportFilter.DateRange,
        isEnabled: Boolean
    ) = ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField(
        isEnabled = isEnabled,
        text = activityRange.name
    )

    /**
     * Both bounds use the same pattern and are formatted in UTC, so the label is independent of
     * the device's time zone. In the pattern, the quoted comma is a literal, giving an abbreviated
     * month, the day, a comma and the four-digit year, joined by " - ".
     */
    private fun createDateComparisonRangeViewState(
        range: DateRange,
        isEnabled: Boolean
    ) =
        ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField(
            isEnabled = isEnabled,
            text = "${dateTimeUtils.getFormattedDate(
                range.lowerBound,
                "MMM d',' yyyy",
                DateTimeZone.UTC
            )} - ${
                dateTimeUtils.getFormattedDate(
                    range.upperBound,
                    "MMM d',' yyyy",
                    DateTimeZone.UTC
                )
            }"
        )

    /**
     * True for every report except post performance, inbox team and inbox activity. Those three
     * get no comparison field.
     */
    private fun hasComparisonRange(report: Report) =
        report.id != Reports.POST_PERFORMANCE.id &&
                report.id != Reports.INBOX_TEAM.id &&
                report.id != Reports.INBOX_ACTIVITY.id

    /**
     * Uses the same text format as the comparison field and differs only in the view state type it
     * returns.
     */
    private fun createDateSelectedRangeViewState(
        range: DateRange,
        isEnabled: Boolean
    ) =
        ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField(
            isEnabled = isEnabled,
            text = "${dateTimeUtils.getFormattedDate(
                range.lowerBound,
                "MMM d',' yyyy",
                DateTimeZone.UTC
            )} - ${
                dateTimeUtils.getFormattedDate(
                    range.upperBound,
                    "MMM d',' yyyy",
                    DateTimeZone.UTC
                )
            }"
        )

    /**
     * Only the lower bound is shown, as the full month name and year in UTC. The upper bound is
     * ignored because a monthly range is labelled by its month.
     */
    private fun createMonthlyDateSelectedRangeViewState(
        range: DateRange,
        isEnabled: Boolean
    ) =
        ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField(
            isEnabled = isEnabled,
            text = "${
                dateTimeUtils.getFormattedDate(
                    range.lowerBound,
                    "MMMM yyyy",
                    DateTimeZone.UTC
                )
            }"
        )

    private fun createContentTypesFiltersViewState(
        report: Report,
        selectedContentTypes: SelectedContentTypes,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.ContentTypes? {
        // Returns null when the report has no content-type filter, which makes the caller skip the
        // section.
        val contentTypes = reportFilterUseCase.getContentTypesFilter(report, selectedContentTypes.selectedTypes)
        return contentTypes?.let{
            val subtitle = if (selectedContentTypes.allSelected) {
                resources.getString(R.string.all_selected)
            } else{
                // selectedTypes is a map whose values are collections, and the count spans all of
                // them. For example, entries holding 2 and 3 types give "5 selected".
                resources.getString(R.string.x_selected, selectedContentTypes.selectedTypes.values.flatten().size)
            }

            ReportDetailViewState.Filter.ContentTypes(
                contentTypes,
                R.string.content_types,
                subtitle,
                isEnabled
            )
        }
    }

    private suspend fun createMessageTypesFiltersViewState(
        report: Report,
        selectedMessageTypes: SelectedMessageTypes,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.FilterWithIcons.MessageTypes? {
        // The filter is looked up with the currently selected message types. A null result
        // suppresses the section.
        val messageTypes = reportFilterUseCase.getMessageTypesFilter(report, selectedMessageTypes.selectedMessageTypes)
        return messageTypes?.let {

            val subtitle = if (selectedMessageTypes.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(
                    R.string.x_selected,
                    selectedMessageTypes.selectedMessageTypes.size
                )
            }
            // With nothing selected, the icons show every network that has a valid type. Otherwise
            // they show only the networks of the selected types. For example, three selected types
            // spread over two networks give two icons.
            val socialNetworks = if (selectedMessageTypes.selectedMessageTypes.isEmpty()) {
                messageTypes.validTypes.map { it.socialEnum() }.toSet()
            } else {
                selectedMessageTypes.selectedMessageTypes
                    .distinctBy { it.socialEnum() }
                    .map { it.socialEnum() }
                    .toSet()
            }

            ReportDetailViewState.Filter.FilterWithIcons.MessageTypes(
                filterType = messageTypes,
                title = R.string.message_types,
                subTitle = subtitle,
                isEnabled = isEnabled,
                selectedIconResIds = socialNetworks.getIconsFor()
            )
        }
    }

    /**
     * Returns null when the report has no sort filter. Otherwise the subtitle reads "<sort name>:
     * <order name>", taken from the selected sort and order resources.
     */
    private fun createSortFiltersViewState(
        report: Report,
        selectedSorting: SelectedSorting,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.Sort? {
        val sortFilter = reportFilterUseCase.getSortFilter(report, selectedSorting)
        return sortFilter?.let {
            ReportDetailViewState.Filter.Sort(
                filterType = it,
                title = R.string.sort,
                subTitle = "${resources.getString(selectedSorting.selectedSort.nameStringRes())}: ${
                    resources.getString(
                        selectedSorting.selectedOrder.nameStringRes()
                    )
                }",
                isEnabled = isEnabled
            )
        }
    }

    /**
     * The filter lookup takes only profile ids, as a set, so duplicate profiles with the same id
     * collapse into one.
     */
    private fun createProfileFiltersViewState(
        report: Report,
        selectedProfiles: SelectedProfiles,
        isEnabled: Boolean
    ) =
        reportFilterUseCase.getProfilesFilter(
            report,
            selectedProfiles.selectedProfiles.map { it.id }.toSet()
        )?.let {
            val subtitle = when {
                // A single-choice profile filter shows the selected profile's name; with no
                // profile selected it falls through to the cases below.
                it.singleChoice && selectedProfiles.selectedProfiles.isNotEmpty() -> selectedProfiles.selectedProfiles.first().displayName
                // Outside the single-choice case, the count is of distinct profile ids. For
                // example, profiles with ids 1, 1 and 2 show "2 selected".
                selectedProfiles.allSelected -> resources.getString(
                    R.string.all_selected
                )
                else -> resources.getString(
                    R.string.x_selected,
                    selectedProfiles.selectedProfiles.map { profile -> profile.id }.toSet().size
                )
            }

            // Selected profiles decide the icons. When none are selected, the icons come from the
            // filter itself. Profiles is matched exhaustively here, so adding another Profiles
            // subtype means adding a branch to this when.
            val socialNetworks =
                if (selectedProfiles.selectedProfiles.isNotEmpty()) {
                    selectedProfiles.selectedProfiles.distinctBy { it.socialEnum }
                        .map { it.socialEnum }
                        .toSet()
                } else {
                    when (it) {
                        is ReportFilter.Profiles.MultiSocialNetwork -> it.validSocialNetworks
                        is ReportFilter.Profiles.SingleSocialNetwork -> setOf(it.socialNetwork)
                    }
                }


            ReportDetailViewState.Filter.FilterWithIcons.Profiles(
                filterType = it,
                title = R.string.profiles_title,
                subTitle = subtitle,
                isEnabled = isEnabled,
                selectedIconResIds = socialNetworks.getIconsFor()
            )
        }

    /**
     * Merges profiles and brand keywords into a single Sources section. Both selections are passed
     * to the use case, which decides whether the report offers this filter.
     */
    private fun createSourceFiltersViewState(
        report: Report,
        selectedProfiles: SelectedProfiles,
        selectedBrandKeywords: SelectedBrandKeywords,
        isEnabled: Boolean
    ) =
        reportFilterUseCase.getSourcesFilter(
            report,
            selectedProfiles.selectedProfiles.map { it.id }.toSet(),
            selectedBrandKeywords.selectedBrandKeywords
        )?.let {
            // Shows "all selected" only when both parts are fully selected. If either part is
            // partial, the combined count is shown instead.
            val subtitle = if (selectedProfiles.allSelected && selectedBrandKeywords.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                // The count adds distinct profile ids to the number of keywords. For example, 3
                // distinct profiles and 2 keywords give "5 selected".
                resources.getString(
                    R.string.x_selected,
                    selectedProfiles.selectedProfiles.map { profile -> profile.id }.toSet().size + selectedBrandKeywords.selectedBrandKeywords.size
                )
            }
            // Icons come only from the selected profiles, because keywords carry no network. If
            // only keywords are selected, the profile list is empty and no icons are shown. When
            // both parts are empty, the filter's valid networks are shown instead.
            val iconNetworks = if (selectedProfiles.selectedProfiles.isEmpty() && selectedBrandKeywords.selectedBrandKeywords.isEmpty()) it.validSocialNetworks
            else
                selectedProfiles.selectedProfiles.distinctBy { it.socialEnum }
                    .map { it.socialEnum }
                    .toSet()
            ReportDetailViewState.Filter.FilterWithIcons.Sources(
                filterType = it,
                title = R.string.sources,
                subTitle = subtitle,
                isEnabled = isEnabled,
                selectedIconResIds = iconNetworks.getIconsFor()
            )
        }


    /**
     * Same pattern as the other list filters: null from the use case hides the section, and the
     * subtitle is either "all selected" or the size of the selection.
     */
    private suspend fun createPostTypesFiltersViewState(
        report: Report,
        selectedPostTypes: SelectedPostTypes,
        isEnabled: Boolean
    ) =
        reportFilterUseCase.getPostTypesFilter(report, selectedPostTypes.selectedPostTypes)?.let {
            ReportDetailViewState.Filter.PostTypes(
                filterType = it,
                title = R.string.post_types,
                subTitle = if (selectedPostTypes.allSelected) resources.getString(R.string.all_selected) else
                    resources.getString(R.string.x_selected, selectedPostTypes.selectedPostTypes.size),
                isEnabled = isEnabled
            )
        }

    /**
     * The subtitle count is the size of the selected inbox actions as given, without removing
     * duplicates.
     */
    private suspend fun createInboxActionsFiltersViewState(
        report: Report,
        selectedInboxActions: SelectedInboxActions,
        isEnabled: Boolean
    ) = reportFilterUseCase.getInboxActionsFilter(report, selectedInboxActions.selectedInboxActions)?.let{
        ReportDetailViewState.Filter.InboxActions(
            filterType = it,
            title = R.string.inbox_actions,
            subTitle = if (selectedInboxActions.allSelected) resources.getString(R.string.all_selected) else
                resources.getString(R.string.x_selected, selectedInboxActions.selectedInboxActions.size),
            isEnabled = isEnabled
        )
    }

    /**
     * The hideDeletedPosts flag is passed to the use case alongside the selected statuses. It does
     * not affect the subtitle, which counts only the statuses.
     */
    private suspend fun createPublishedStatusFiltersViewState(
        report: Report,
        selectedPublishedStatus: SelectedPublishedStatus,
        isEnabled: Boolean
    ) = reportFilterUseCase.getPublishedStatusFilter(report, selectedPublishedStatus.selectedPublishedStatus, selectedPublishedStatus.hideDeletedPosts)?.let{
        ReportDetailViewState.Filter.PublishedStatus(
            filterType = it,
            title = R.string.published_status,
            subTitle = if (selectedPublishedStatus.allSelected) resources.getString(R.string.all_selected) else
                resources.getString(R.string.x_selected, selectedPublishedStatus.selectedPublishedStatus.size),
            isEnabled = isEnabled
        )
    }

    private suspend fun createTagsFilterViewState(
        report: Report,
        selectedTags: SelectedTags,
        isEnabled: Boolean): ReportDetailViewState.Filter.Tags? {

        // The untagged and match-all flags are passed to the use case so the filter reflects them.
        // Only showUntagged also affects the subtitle.
        return reportFilterUseCase.getTagsFilter(report, selectedTags.selectedTags, selectedTags.showUntagged, selectedTags.matchAll)?.let {
            // An empty selection reads "untagged" when untagged messages are shown, and "none
            // selected" otherwise. "All selected" comes from comparing sizes rather than flags.
            // For example, with 5 tags in total, selecting 5 gives "all selected" and selecting 2
            // gives "2 selected".
            val subtitle = if(selectedTags.selectedTags.size == 0){
                if(selectedTags.showUntagged){
                    resources.getString(R.string.untagged)
                } else {
                    resources.getString(R.string.none_selected)
                }
            }else if (selectedTags.selectedTags.size == selectedTags.allTags.size) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, selectedTags.selectedTags.size)
            }

            ReportDetailViewState.Filter.Tags(
                filterType = it,
                title = R.string.message_tags,
                subTitle = subtitle,
                isEnabled = isEnabled
            )
        }

    }

    /**
     * Passes distinct member ids and the noAuthor flag to the use case. A null filter hides the
     * section.
     */
    private suspend fun createTeamMembersFilterViewState(
        report: Report,
        selectedTeamMembers: SelectedTeamMembers,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.TeamMembers? =
        reportFilterUseCase.getTeamMembersFilter(
            report, selectedTeamMembers.selectedTeamMembers.map { it.id }.toSet(),
            selectedTeamMembers.noAuthor
        )?.let {
            ReportDetailViewState.Filter.TeamMembers(
                filterType = it,
                title = if (it.useAuthorVerbiage) R.string.authors else R.string.team_members,
                subTitle = if (selectedTeamMembers.allSelected) {
                    resources.getString(R.string.all_selected)
                } else {
                    when {
                        // With no members selected but noAuthor set, the subtitle reads "no
                        // author". Every other partial selection counts distinct member ids, and
                        // an empty selection without noAuthor gives "0 selected".
                        selectedTeamMembers.selectedTeamMembers.isEmpty() && selectedTeamMembers.noAuthor -> resources.getString(R.string.no_author)
                        else -> resources.getString(R.string.x_selected, selectedTeamMembers.selectedTeamMembers.map { member -> member.id }.toSet().size)
                    }
                },
                isEnabled = isEnabled
            )
        }



    /**
     * Sorts the networks before mapping each to its large icon drawable. This keeps the icon order
     * fixed by the comparator, whatever order the set iterates in.
     */
    private fun Set<SocialEnum>.getIconsFor() =
        sortedWith(ReportDetailViewStateUseCaseImplGetIconsForInlinedSortedByClosure<SocialEnum>()).map { it.networkIconDrawableResLarge() }

}
