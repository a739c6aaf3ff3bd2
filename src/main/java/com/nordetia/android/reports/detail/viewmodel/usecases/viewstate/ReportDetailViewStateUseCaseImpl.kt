/*
 * Builds the ordered list of rows for the report detail screen from a Report and the screen's
 * CurrentState. The list holds a description row, then the date range rows, then a divider, then
 * one row for each filter the report supports. createReportViewStates drives the whole build. Each
 * filter builder asks ReportFilterUseCase for the filter model; when that returns null, the row is
 * left out. Selection labels come from Android string resources (an "all selected" text, a count,
 * or a profile name), and icon lists come from getIconsFor. The class keeps no mutable state, so
 * every call rebuilds the list from scratch.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.viewstate

import android.content.res.Resources
import com.nordetia.android.R
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.viewmodel.CurrentState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import javax.inject.Inject
import org.joda.time.DateTimeZone

/**
 * Resources is used only to resolve the selection and network-name strings, and DateTimeUtils only
 * to format range bounds.
 */
class ReportDetailViewStateUseCaseImpl @Inject constructor(
    private val localizationUseCase: ReportLocalizationUseCase,
    private val reportFilterUseCase: ReportFilterUseCase,
    private val resources: Resources,
    private val dateTimeUtils: DateTimeUtils
) : ReportDetailViewStateUseCase {

    /**
     * Rows are returned in the order they are appended, so the screen's layout order is fixed
     * here: description, date rows, divider, social network, profiles, message types, post types,
     * content types, tags, team members. A filter whose selection in CurrentState is null is
     * skipped without calling reportFilterUseCase. The social network row is always attempted,
     * because it takes a nullable selection directly.
     */
    override suspend fun createReportViewStates(
        report: Report,
        currentState: CurrentState
    ): List<ReportDetailViewState> {

        val viewStates = mutableListOf<ReportDetailViewState>()
        // Falls back to R.string.unknown when no localized description exists, so the description
        // row is added on every call.
        val reportDescription = localizationUseCase.getDescription(report) ?: R.string.unknown
        viewStates.add(ReportDetailViewState.Description(reportDescription))
        val isEnabled = currentState.isEnabled
        val activityRange = currentState.activityRange
        // The activity range dropdown is omitted only for the report whose id is "trends".
        if (hasActivityRangeViewState(report)) {
            viewStates.add(createActivityRangeViewState(activityRange, isEnabled))
        }
        // A monthly range gets a month-only label. Every other range gets a start–end label whose
        // picker is enabled only for a Custom range on an enabled screen. For example, a preset
        // range with isEnabled true still produces a disabled picker.
        if (activityRange is ReportFilter.DateRange.Monthly) {
            viewStates.add(createMonthlyDateSelectedRangeViewState(currentState.selectedDates, isEnabled))
        } else {
            val enableDateRangeOptions = activityRange is ReportFilter.DateRange.Custom && isEnabled
            viewStates.add(createDateSelectedRangeViewState(currentState.selectedDates, enableDateRangeOptions))
        }
        // The comparison row is always built with enabled set to false, so it is display-only. It
        // uses the same "trends" exclusion as the activity dropdown.
        if (hasComparisonRange(report)) {
            viewStates.add(createDateComparisonRangeViewState(currentState.comparisonDates, false))
        }

        // The divider is added even when no filter rows follow it.
        viewStates.add(ReportDetailViewState.MainFilterDivider)
        createSocialNetworkFiltersViewState(report, currentState.selectedSocialNetwork, isEnabled)?.let {
            viewStates.add(it)
        }
        // The selected social network is also passed to the profile, post type and content type
        // builders so the filter use case can narrow by network. The message type, tags and team
        // member builders take no network.
        currentState.selectedProfiles?.let {
            createProfileFiltersViewState(report, currentState.selectedSocialNetwork, it, isEnabled)?.let { profileFilter ->
                viewStates.add(profileFilter)
            }
        }
        currentState.selectedMessageTypes?.let {
            createMessageTypesFiltersViewState(report, it, isEnabled)?.let { messageTypeFilter ->
                viewStates.add(messageTypeFilter)
            }
        }
        currentState.selectedPostTypes?.let {
            createPostTypesFiltersViewState(report, currentState.selectedSocialNetwork, it, isEnabled)?.let { postTypeFilter ->
                viewStates.add(postTypeFilter)
            }
        }
        currentState.selectedContentTypes?.let {
            createContentTypesFiltersViewState(report, currentState.selectedSocialNetwork, it, isEnabled)?.let { contentTypeFilter ->
                viewStates.add(contentTypeFilter)
            }
        }
        currentState.selectedTags?.let {
            createTagsFilterViewState(report, it, isEnabled)?.let { tagsFilter ->
                viewStates.add(tagsFilter)
            }
        }
        currentState.selectedTeamMembers?.let {
            createTeamMembersFilterViewState(report, it, isEnabled)?.let { teamMembersFilter ->
                viewStates.add(teamMembersFilter)
            }
        }

        return viewStates


    }

    /**
     * The range's name is used directly as the dropdown title, without resource lookup.
     */
    private fun createActivityRangeViewState(
        activityRange: ReportFilter.DateRange,
        isEnabled: Boolean
    ): ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField {
        return ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField(
            enabled = isEnabled,
            dateRangeTitle = activityRange.name,
            transactionDropDownImageRes = R.drawable.fa_5_mobile_24_px_caretdown
        )
    }

    private fun hasActivityRangeViewState(report: Report): Boolean {
        // Plain string comparison on the report id; any other id, including an empty one, shows
        // the dropdown.
        return report.id != "trends"
    }

    private fun createDateComparisonRangeViewState(
        range: DateRange,
        enableDateRangeOptions: Boolean
    ): ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField {

        // The quoted comma in the pattern is emitted literally, so each bound reads as abbreviated
        // month, day, comma, four-digit year. The two bounds are joined with " - ". Formatting in
        // UTC means the day shown is the UTC day, whatever the device's zone.
        val startDate = dateTimeUtils.getFormattedDate(range.lowerBound, "MMM d',' yyyy", DateTimeZone.UTC)
        val endDate = dateTimeUtils.getFormattedDate(range.upperBound, "MMM d',' yyyy", DateTimeZone.UTC)

        return ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField(
            enabled = enableDateRangeOptions,
            dateRangeTitle = "$startDate - $endDate",
            dateTypeTitleRes = R.string.comparison_dates,
            transactionDropDownImageRes = R.drawable.fa_5_mobile_24_px_calendar
        )
    }

    private fun hasComparisonRange(report: Report): Boolean {
        return report.id != "trends"
    }

    private fun createDateSelectedRangeViewState(
        range: DateRange,
        enableDateRangeOptions: Boolean
    ): ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField {

        // Uses the same pattern and zone as the comparison row, so the selected and comparison
        // labels line up.
        val startDate = dateTimeUtils.getFormattedDate(range.lowerBound, "MMM d',' yyyy", DateTimeZone.UTC)
        val endDate = dateTimeUtils.getFormattedDate(range.upperBound, "MMM d',' yyyy", DateTimeZone.UTC)

        return ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField(
            enabled = enableDateRangeOptions,
            dateRangeTitle = "$startDate - $endDate",
            dateTypeTitleRes = R.string.selected_dates,
            transactionDropDownImageRes = R.drawable.fa_5_mobile_24_px_calendar
        )
    }

    private fun createMonthlyDateSelectedRangeViewState(
        range: DateRange,
        enableDateRangeOptions: Boolean
    ): ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField {

        // Only the lower bound is formatted, with the full month name and year. The upper bound of
        // a monthly range does not affect the label.
        val formattedDate = dateTimeUtils.getFormattedDate(range.lowerBound, "MMMM yyyy", DateTimeZone.UTC)

        return ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField(
            enabled = enableDateRangeOptions,
            dateRangeTitle = formattedDate,
            dateTypeTitleRes = R.string.selected_month,
            transactionDropDownImageRes = R.drawable.fa_5_mobile_24_px_calendar
        )
    }

    private fun createContentTypesFiltersViewState(
        report: Report,
        socialNetwork: Social?,
        selectedContentTypes: SelectedContentTypes,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.ContentTypes? {
        // selectedTypes maps each social network to its chosen types. The count below flattens
        // every value list, so networks holding 2 and 3 types give a label of 5.
        val socialNetworkToValidTypes = selectedContentTypes.selectedTypes
        return reportFilterUseCase.getContentTypesFilter(report, socialNetwork, socialNetworkToValidTypes)?.let { filter ->
            val selectedText = if (selectedContentTypes.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, socialNetworkToValidTypes.values.flatten().size)
            }
            ReportDetailViewState.Filter.ContentTypes(
                contentTypesFilter = filter,
                titleResId = R.string.content_types,
                selectionText = selectedText,
                isEnabled = isEnabled
            )
        }
    }

    internal suspend fun createMessageTypesFiltersViewState(
        report: Report,
        selectedMessageTypes: SelectedMessageTypes,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.FilterWithIcons.MessageTypes? {
        val reportMessageTypes = selectedMessageTypes.selectedMessageTypes
        // A null filter from the use case means the report has no message type filter, and the row
        // is dropped.
        return reportFilterUseCase.getMessageTypesFilter(report, reportMessageTypes)?.let { filter ->
            val selectedText = if (selectedMessageTypes.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, reportMessageTypes.size)
            }
            // With nothing selected, the icons show every network that has a valid message type.
            // Otherwise they show only the networks of the selected types.
            val socialNetworks = if (reportMessageTypes.isEmpty()) {
                filter.validTypes.map { it.social }.toSet()
            } else {
                reportMessageTypes.distinctBy { it.social }.map { it.social }.toSet()
            }
            val iconResourceIds = getIconsFor(socialNetworks)
            ReportDetailViewState.Filter.FilterWithIcons.MessageTypes(
                messageTypeFilter = filter,
                titleResId = R.string.message_types,
                selectionText = selectedText,
                isEnabled = isEnabled,
                iconResourceIds = iconResourceIds
            )
        }
    }

    internal suspend fun createSocialNetworkFiltersViewState(
        report: Report,
        selectedSocialNetwork: Social?,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.FilterWithIcons.SocialNetworks? {

        // The network name and the single icon come from the filter's selectedSocialNetwork, not
        // from the argument. The use case therefore decides which network is shown, even when the
        // argument is null.
        return reportFilterUseCase.getSocialNetworksFilter(report, selectedSocialNetwork)?.let { filter ->
            val socialNetworkDisplayName = resources.getString(filter.selectedSocialNetwork.displayNameResId)
            val iconResourceIds = getIconsFor(setOf(filter.selectedSocialNetwork))
            ReportDetailViewState.Filter.FilterWithIcons.SocialNetworks(
                socialNetworksFilter = filter,
                titleResId = R.string.networks,
                selectionText = socialNetworkDisplayName,
                isEnabled = isEnabled,
                iconResourceIds = iconResourceIds
            )
        }
    }

    private fun createProfileFiltersViewState(
        report: Report,
        socialNetwork: Social?,
        socialProfileListJson: SelectedProfiles,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.FilterWithIcons.Profiles? {

        // Ids are collected into a set, so the count label reflects distinct profile ids.
        val profileIds = socialProfileListJson.selectedProfiles.map { it.id }.toSet()
        return reportFilterUseCase.getProfilesFilter(report, socialNetwork, profileIds)?.let { filter ->

            val selectionString = if (filter.singleChoice && socialProfileListJson.selectedProfiles.isNotEmpty()) {
                socialProfileListJson.selectedProfiles.first().displayName
            } else if (socialProfileListJson.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, profileIds.size)
            }

            // Icons follow the selected profiles' networks. When no profile is selected, a
            // multi-network filter shows all its valid networks, and a single-network filter shows
            // its one network.
            val socialNetworks = if (profileIds.isNotEmpty()) {
                socialProfileListJson.selectedProfiles.distinctBy { it.social }.map { it.social }.toSet()
            } else when (filter) {
                is ReportFilter.Profiles.MultiSocialNetwork -> filter.validSocialNetworks
                is ReportFilter.Profiles.SingleSocialNetwork -> setOf(filter.socialNetwork)
            }

            val iconResourceIds = getIconsFor(socialNetworks)
            ReportDetailViewState.Filter.FilterWithIcons.Profiles(
                profileFilter = filter,
                titleResId = R.string.profiles_title,
                selectionText = selectionString,
                isEnabled = isEnabled,
                iconResourceIds = iconResourceIds
            )
        }
    }

    internal suspend fun createPostTypesFiltersViewState(
        report: Report,
        socialNetwork: Social?,
        selectedPostTypes: SelectedPostTypes,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.PostTypes? {
        val reportPostTypes = selectedPostTypes.selectedPostTypes
        // The count is the size of the selected post types collection passed to the filter use
        // case.
        return reportFilterUseCase.getPostTypesFilter(report, socialNetwork, reportPostTypes)?.let { filter ->
            val selectionText = if (selectedPostTypes.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, reportPostTypes.size)

            }
            ReportDetailViewState.Filter.PostTypes(
                postTypesFilter = filter,
                titleResId = R.string.post_types,
                selectionText = selectionText,
                isEnabled = isEnabled
            )
        }
    }

    internal suspend fun createTagsFilterViewState(
        report: Report,
        selectedTags: SelectedTags,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.Tags? {
        // matchAll is passed through unchanged and does not affect the selection text. The count
        // is the size of the selected tags collection.
        return reportFilterUseCase.getTagsFilter(report, selectedTags.selectedTags, selectedTags.matchAll)?.let { filter ->
            val selectionText = if (selectedTags.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, selectedTags.selectedTags.size)
            }
            ReportDetailViewState.Filter.Tags(
                tagsFilter = filter,
                titleResId = R.string.message_tags,
                selectionText = selectionText,
                isEnabled = isEnabled
            )
        }
    }

    internal suspend fun createTeamMembersFilterViewState(
        report: Report,
        selectedTeamMembers: SelectedTeamMembers,
        isEnabled: Boolean
    ): ReportDetailViewState.Filter.TeamMembers? {
        // A null team member selection is treated as an empty set, so the filter is still
        // requested. The count label then reads zero unless allSelected is set.
        val selectedReportTeamMembers = selectedTeamMembers.selectedTeamMembers?.map { it.id }?.toSet() ?: emptySet()
        return reportFilterUseCase.getTeamMembersFilter(report, selectedReportTeamMembers)?.let { filter ->
            val selectionText = if (selectedTeamMembers.allSelected) {
                resources.getString(R.string.all_selected)
            } else {
                resources.getString(R.string.x_selected, selectedReportTeamMembers.size)
            }
            ReportDetailViewState.Filter.TeamMembers(
                teamMembersFilter = filter,
                titleResId = R.string.team_members,
                selectionText = selectionText,
                isEnabled = isEnabled
            )
        }
    }


    /**
     * Sorting by the icon resource id gives the icon order a deterministic basis that does not
     * depend on the set's iteration order. Networks that share an icon id produce repeated
     * entries.
     */
    private fun getIconsFor(networks: Set<Social>): List<Int> {
        return networks.sortedBy { it.smallIconResourceId }.map { it.smallIconResourceId }
    }
}
