/*
 * Turns the report detail screen's current filter state into the payload for a post performance
 * report. createReportData drives the flow. createStateReportData reads each optional selection
 * from CurrentState and passes it to a small builder that returns null when that selection is
 * null. The date range becomes UTC day strings with a comparison period, and a fixed metric list,
 * the card post view and the sort keys are added. The PDF name prefix comes from the interface's
 * default createPdfFileNameExtension, called with the injected repository and resources.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata

import android.content.res.Resources

import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportData
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTeamMembers

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

/**
 * Both constructor properties are injected, and both are passed on each call into the shared PDF
 * prefix helper.
 */
class PostPerformanceReportDataUseCase @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    val resources: Resources
) : ReportDataUseCase {

    /**
     * The start time is the current instant and the end time is one millisecond later, so that
     * range is never empty. Neither value depends on the selected dates, which travel inside the
     * state instead.
     */
    override suspend fun createReportData(report: Report, state: CurrentState): ReportData {
        val stateReportData = createStateReportData(state)
        val pdfFileMetaData = ReportData.PDFMetaData(
            fileNamePrefix = createPdfFileNameExtension(
                report = report,
                globalDataRepository = globalDataRepository,
                resources = resources
            )
        )
        val currentTime = DateTime.now().millis
        // The cast holds because createStateReportData only ever returns ReportData.State.PPR.
        return ReportData.PPR(
            state = stateReportData as ReportData.State.PPR,
            pdfMetaData = pdfFileMetaData,
            startTime = currentTime,
            endTime = currentTime + 1L
        )
    }

    private fun createStateReportData(currentState: CurrentState): ReportData.State {
        val teamMembersMap = createTeamMembersMap(currentState.selectedTeamMembers)
        val contentTypesMap = createContentTypesMap(currentState.selectedContentTypes)
        val datePickerReportData = createDatePickerReportData(
            datePresetSelection = currentState.activityRange.presetSelection,
            selectedDates = currentState.selectedDates,
        )
        // The same list is sent on every report whatever the user selected, in the order written.
        val visibleMetrics = listOf(
            "impressions",
            "reach",
            "potential_reach",
            "engagement_rate_per_impression",
            "engagements",
            "reactions",
            "comments",
            "shares",
            "saves",
            "post_link_clicks",
            "other_post_clicks",
            "other_engagements",
            "video_views",
            "story_taps_back",
            "story_taps_forward",
            "story_exits",
        )
        // This is null when there is no team member selection. The sort key and direction below
        // are likewise null when the sorting selection or its parts are null.
        val noAuthor = currentState.selectedTeamMembers?.noAuthor
        val postTypesMap = createPostTypesMap(currentState.selectedPostTypes)
        val profilesMap = createProfilesMap(currentState.selectedProfiles)
        val publishedStatusesData = createPublishedStatusesReportData(currentState.selectedPublishedStatus)
        val sortType = currentState.selectedSorting?.selectedSort?.apiKey
        val sortOrder = currentState.selectedSorting?.selectedOrder?.apiKey
        val tagsReportData = createTagsReportData(currentState.selectedTags)

        // postView is fixed to card. Filters with no selection stay null rather than becoming
        // empty maps.
        return ReportData.State.PPR(
            authors = teamMembersMap,
            contentTypes = contentTypesMap,
            datePicker = datePickerReportData,
            metrics = visibleMetrics,
            noAuthor = noAuthor,
            postTypes = postTypesMap,
            postView = "card",
            profiles = profilesMap,
            publishedStatuses = publishedStatusesData,
            sortBy = sortType,
            sortDirection = sortOrder,
            tags = tagsReportData,
        )
    }

    /**
     * Each selected team member is keyed by id. Every value is true because each member is looked
     * up in the same collection it came from, and a repeated id keeps one entry.
     */
    private fun createTeamMembersMap(selectedTeamMembers: SelectedTeamMembers?): Map<Int, Boolean>? {
        return selectedTeamMembers?.let {
            buildMap {
                val userIdFilter = it.selectedTeamMembers
                userIdFilter.forEach { sproutUserDTO ->
                    put(sproutUserDTO.id, userIdFilter.contains(sproutUserDTO))
                }
            }
        }
    }

    // Selected range in UTC plus a previous period of equal length that ends the day before it starts
    private fun createDatePickerReportData(
        datePresetSelection: String?,
        selectedDates: DateRange
    ): ReportData.DatePicker {
        // Only the calendar day in UTC survives this year-month-day format.
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
        val startDate = DateTime(DateTimeZone.UTC).withMillis(selectedDates.lowerBound).withTimeAtStartOfDay()
        // This moves to the last millisecond of the upper bound's UTC day, so the formatted end
        // date shows that same day, not the next.
        val endDate = DateTime(DateTimeZone.UTC)
            .withMillis(selectedDates.upperBound)
            .plusDays(1)
            .withTimeAtStartOfDay()
            .minusMillis(1)
        // This counts whole days between the raw bounds and drops any partial day; these DateTimes
        // use the default zone, not UTC. For example, bounds six days apart give 6, so a seven-day
        // selection gets a seven-day comparison.
        val daysBetweenSelectedStartDateAndSelectedEndDate = Days.daysBetween(
            DateTime(selectedDates.lowerBound),
            DateTime(selectedDates.upperBound)
        ).days
        // A selection starting on day 10 with a count of 6 gives a comparison running from day 3
        // through day 9.
        val previousPeriodEndDate = startDate.minusDays(1)
        val previousPeriodStartDate =
            previousPeriodEndDate.minusDays(daysBetweenSelectedStartDateAndSelectedEndDate)

        return ReportData.DatePicker(
            startDate = startDate.toString(fmt),
            endDate = endDate.toString(fmt),
            presetSelection = datePresetSelection,
            compStartDate = previousPeriodStartDate.toString(fmt),
            compEndDate = previousPeriodEndDate.toString(fmt),
            compPresetSelection = "previous_period",
        )
    }

    /**
     * This has the same shape as the team member map, keyed by each post type's apiKey, with every
     * value true.
     */
    private fun createPostTypesMap(selectedPostTypes: SelectedPostTypes?): Map<String, Boolean>? =
        selectedPostTypes?.let {
            buildMap {
                val postTypesFilter = it.selectedPostTypes
                postTypesFilter.forEach { reportPostType ->
                    put(reportPostType.apiKey, postTypesFilter.contains(reportPostType))
                }
            }
        }

    /**
     * This is keyed by each profile's cpId, so profiles sharing a cpId collapse into one entry.
     */
    private fun createProfilesMap(selectedProfiles: SelectedProfiles?): Map<Int, Boolean>? =
        selectedProfiles?.let {
            buildMap {
                val profilesFilter = it.selectedProfiles
                profilesFilter.forEach { networkDTO ->
                    put(networkDTO.cpId, profilesFilter.contains(networkDTO))
                }
            }
        }

    private fun createContentTypesMap(selectedContentTypes: SelectedContentTypes?): Map<String, Boolean>? =
        selectedContentTypes?.let {
            buildMap {
                // Content types from all groups merge into one set, so a type listed in more than
                // one group is sent once, keyed by apiValue.
                val contentTypes = it.selectedTypes.values.flatten().toSet()
                contentTypes.forEach { reportContentType ->
                    put(reportContentType.apiValue, contentTypes.contains(reportContentType))
                }
            }
        }

    /**
     * The selected tag ids, each mapped to true, are wrapped with the matchAll flag taken
     * unchanged from the selection.
     */
    private fun createTagsReportData(selectedTags: SelectedTags?): ReportData.Tags? =
        selectedTags?.let {
            val tagMap = buildMap {
                val tagsFilter = it.selectedTags
                tagsFilter.forEach { tag ->
                    put(tag.id, tagsFilter.contains(tag))
                }
            }

            ReportData.Tags(
                tags = tagMap,
                matchAll = it.matchAll,
            )
        }

    /**
     * The selected statuses, keyed by apiKey, are paired with the hideDeletedPosts flag.
     */
    private fun createPublishedStatusesReportData(selectedPublishedStatus: SelectedPublishedStatus?): ReportData.PublishedStatuses? =
        selectedPublishedStatus?.let {
            val publishedStatusesMap = buildMap {
                val publishedStatusFilter = it.selectedPublishedStatus
                publishedStatusFilter.forEach { reportPublishedStatus ->
                    put(reportPublishedStatus.apiKey, publishedStatusFilter.contains(reportPublishedStatus))
                }
            }

            ReportData.PublishedStatuses(
                selectedStatuses = publishedStatusesMap,
                hideDeletedPosts = it.hideDeletedPosts,
            )
        }
}
