/*
 * Builds the ReportData payload (version 2) for a report from the report itself and the current
 * filter state. createReportData is the single entry point. It calls private builders for the date
 * range, report metadata, subjects, filters and tags, and each builder reads one part of
 * CurrentState and returns a fresh map or object. In every filter builder an empty selection means
 * everything is selected, and a null state section yields null or an empty map. Dates are snapped
 * to whole UTC days before they are sent.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata

import android.content.res.Resources

import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportData
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.repository.remote.model.SocialNetworkKey
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedBrandKeywords
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedInboxActions
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTeamMembers

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * globalDataRepository and resources are read only for the PDF file-name part of the payload.
 */
class DefaultReportDataUseCase @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    val resources: Resources
) : ReportDataUseCase {

    /**
     * The cast to State.Default always succeeds, because createStateReportData only ever builds
     * that subtype.
     */
    override suspend fun createReportData(report: Report, state: CurrentState): ReportData {
        return ReportData.Default(
            version = 2,
            state = createStateReportData(report, state) as ReportData.State.Default,
            pdfMetaData = ReportData.PDFMetaData(createPdfFileNameExtension(report, globalDataRepository, resources))
        )
    }

    private fun createStateReportData(report: Report, state: CurrentState): ReportData.State {
        return ReportData.State.Default(
            dateRange = createDateRangeReportData(report, state),
            reportMetaData = createReportMetaDataReportData(report),
            subjects = createSubjectsReportData(report, state),
            filters = createFiltersReportData(report, state),
            tags = createTagsReportData(state.selectedTags)
        )
    }

    /**
     * The selected range and the comparison range go through the same converters, so each pair of
     * bounds covers whole UTC days.
     */
    private fun createDateRangeReportData(report: Report, state: CurrentState): ReportData.DateRange {
        return ReportData.DateRange(
            startDate = convertStartDate(state.selectedDates.lowerBound),
            endDate = convertEndDate(state.selectedDates.upperBound),
            comparisonStartDate = convertStartDate(state.comparisonDates.lowerBound),
            comparisonEndDate = convertEndDate(state.comparisonDates.upperBound)
        )
    }

    /**
     * isCustomReport is true only when the report is a Report.Custom instance.
     */
    private fun createReportMetaDataReportData(report: Report): ReportData.ReportMetaData {
        return ReportData.ReportMetaData(
            reportId = report.id,
            isCustomReport = report is Report.Custom
        )
    }

    /**
     * Inbox Activity is the only report whose subjects list brand keywords next to profiles; every
     * other report groups profile ids alone.
     */
    private fun createSubjectsReportData(report: Report, state: CurrentState): ReportData.Subjects {
        return ReportData.Subjects(
            selectedIds = if (report.id == Reports.INBOX_ACTIVITY.id) {
                createSelectedIdsMapForInboxActivityReport(report, state.selectedProfiles, state.selectedBrandKeywords)
            } else {
                createSelectedIdsMap(report, state.selectedProfiles)
            }
        )
    }

    /**
     * Groups profile cpIds, as strings, under their network key in first-seen order, which the
     * LinkedHashMap keeps. A null state gives an empty map, an empty selection falls back to all
     * profiles, and networks with no key are skipped. Example: X profiles with cpIds 5 and 7 on a
     * non-bot report give {"profile_twitter": ["5", "7"]}.
     */
    private fun createSelectedIdsMap(report: Report, state: SelectedProfiles?) : Map<String, List<String>> {
        val selectedIdMap: MutableMap<String, List<String>> = LinkedHashMap()

        state?.let {
            val networks = it.selectedProfiles.ifEmpty { it.allProfiles }
            networks.forEach { network ->
                SocialNetworkKey.getSocialNetworkKey(report, network.socialEnum)?.let { socialNetworkKey ->
                    selectedIdMap[socialNetworkKey] = selectedIdMap[socialNetworkKey].orEmpty().toMutableList().apply {
                        add(network.cpId.toString())
                    }
                }
            }
        }

        return selectedIdMap
    }

    private fun createSelectedIdsMapForInboxActivityReport(
        report: Report,
        profilesState: SelectedProfiles?,
        keywordsState: SelectedBrandKeywords?
    ) : Map<String, List<String>> {
        val selectedIdMap: MutableMap<String, List<String>> = LinkedHashMap()

        // Both sections must be present; if either one is null, no ids are sent, not even brand
        // keywords.
        if (profilesState == null || keywordsState == null) return selectedIdMap

        // The fallback to everything happens only when both selections are empty. Otherwise each
        // side uses its own selection, so picking profiles but no keywords sends an empty
        // brand_keywords list.
        if (profilesState.selectedProfiles.isEmpty() && keywordsState.selectedBrandKeywords.isEmpty()) {
            selectedIdMap["brand_keywords"] = keywordsState.allBrandKeywords.map { it.id.toString() }
            profilesState.allProfiles.forEach { network ->
                SocialNetworkKey.getSocialNetworkKey(report, network.socialEnum)?.let { socialNetworkKey ->
                    selectedIdMap[socialNetworkKey] = selectedIdMap[socialNetworkKey].orEmpty().toMutableList().apply {
                        add(network.cpId.toString())
                    }
                }
            }
        } else {
            selectedIdMap["brand_keywords"] = keywordsState.selectedBrandKeywords.map { it.id.toString() }
            profilesState.selectedProfiles.forEach { network ->
                SocialNetworkKey.getSocialNetworkKey(report, network.socialEnum)?.let { socialNetworkKey ->
                    selectedIdMap[socialNetworkKey] = selectedIdMap[socialNetworkKey].orEmpty().toMutableList().apply {
                        add(network.cpId.toString())
                    }
                }
            }
        }

        return selectedIdMap
    }

    /**
     * The null check covers only content types, message types and team members. Whenever any of
     * those is present, inboxActions is included as it was built, which can be null.
     */
    private fun createFiltersReportData(report: Report, state: CurrentState): ReportData.Filters? {
        val contentTypes = createContentTypesMap(state.selectedContentTypes)
        val messageTypes = createMessageTypesMap(state.selectedMessageTypes)
        val teamMembers = createTeamMembersMap(state.selectedTeamMembers)
        val inboxActions = createInboxActionsMap(state.selectedInboxActions)

        return if (contentTypes == null && messageTypes == null && teamMembers == null) {
            null
        } else {
            ReportData.Filters(
                contentTypes = contentTypes,
                messageTypes = messageTypes,
                teamMembers = teamMembers,
                inboxActions = inboxActions
            )
        }
    }

    /**
     * Every known action's apiKey maps to whether that action is selected, and an empty selection
     * marks them all true. Example: all actions {A, B, C} with only B selected gives {A: false, B:
     * true, C: false}.
     */
    private fun createInboxActionsMap(state: SelectedInboxActions?) : Map<String, Boolean>? {
        return state?.let {
            val selectedIdMap: MutableMap<String, Boolean> = LinkedHashMap()
            val allActions: Set<ReportInboxAction> = state.allInboxActions
            val filteredActions: Set<ReportInboxAction> = state.selectedInboxActions.ifEmpty { state.allInboxActions }
            allActions.forEach { action ->
                selectedIdMap[action.apiKey] = filteredActions.contains(action)
            }
            selectedIdMap
        }
    }

    /**
     * Keys are team member ids. Only the full set is iterated, so a selected member missing from
     * allTeamMembers gets no entry.
     */
    private fun createTeamMembersMap(state: SelectedTeamMembers?): Map<Int, Boolean>? {
        return state?.let {
            val selectedIdMap: MutableMap<Int, Boolean> = LinkedHashMap()
            val allTeamMembers: Set<SproutUserDTO> = state.allTeamMembers
            val filteredTeamMembers: Set<SproutUserDTO> = state.selectedTeamMembers.ifEmpty { state.allTeamMembers }
            allTeamMembers.forEach { member ->
                selectedIdMap[member.id] = filteredTeamMembers.contains(member)
            }
            selectedIdMap
        }
    }

    /**
     * Keys are each MessageType's apiValue; if two types share an apiValue, the later one in
     * iteration order wins.
     */
    private fun createMessageTypesMap(state: SelectedMessageTypes?): Map<String, Boolean>? {
        return state?.let {
            val selectedIdMap: MutableMap<String, Boolean> = LinkedHashMap()
            val allMessages: Set<MessageType> = state.allMessageTypes
            val filteredMessages: Set<MessageType> = state.selectedMessageTypes.ifEmpty { state.allMessageTypes }
            allMessages.forEach { msgType ->
                selectedIdMap[msgType.apiValue] = filteredMessages.contains(msgType)
            }
            selectedIdMap
        }
    }

    private fun createContentTypesMap(state: SelectedContentTypes?): Map<String, Boolean>? {
        return state?.let {
            val selectedIdMap: MutableMap<String, Boolean> = LinkedHashMap()
            // allTypes holds groups of content types; flattening them into a set removes types
            // listed in more than one group.
            val allContentTypes = state.allTypes.values.flatten().toSet()
            // The test is isNotEmpty on the grouped map, so a selection map whose groups are all
            // empty still counts as a selection and marks every type false.
            val filteredContentTypes = if (state.selectedTypes.isNotEmpty()) {
                state.selectedTypes.values.flatten().toSet()
            } else {
                state.allTypes.values.flatten().toSet()
            }

            allContentTypes.forEach { contentType ->
                selectedIdMap[contentType.apiValue] = filteredContentTypes.contains(contentType)
            }

            selectedIdMap
        }
    }

    /**
     * Uses the same selection rule keyed by tag id, and copies the untagged and match-all switches
     * unchanged from the state. A null state means no tags section is sent.
     */
    private fun createTagsReportData(state: SelectedTags?): ReportData.Tags? {
        return state?.let {
            val tagsMap: MutableMap<Int, Boolean> = LinkedHashMap()
            val filteredTagsWithIds = state.allTags
            val selectedTagsWithIds = state.selectedTags.ifEmpty { state.allTags }
            filteredTagsWithIds.forEach { tag ->
                tagsMap[tag.id] = selectedTagsWithIds.contains(tag)
            }
            ReportData.Tags(
                tags = tagsMap,
                untagged = state.showUntagged,
                matchAll = state.matchAll
            )
        }
    }

    /**
     * Moves the time to the last millisecond of its UTC day. Example: 90,000,000 ms becomes
     * 176,400,000 after adding one day, then 172,800,000 at that day's start, and 172,799,999
     * after subtracting 1.
     */
    private fun convertEndDate(date: Long): Long {
        return DateTime(DateTimeZone.UTC)
            .withMillis(date)
            .plusDays(1)
            .withTimeAtStartOfDay()
            .minusMillis(1)
            .millis
    }

    /**
     * Truncates the time to UTC midnight of the same day; the zone comes from the
     * DateTime(DateTimeZone.UTC) constructor, and withMillis keeps it. Example: 90,000,000 ms
     * becomes 86,400,000.
     */
    private fun convertStartDate(date: Long): Long {
        return DateTime(DateTimeZone.UTC)
            .withMillis(date)
            .withTimeAtStartOfDay()
            .millis
    }
}
