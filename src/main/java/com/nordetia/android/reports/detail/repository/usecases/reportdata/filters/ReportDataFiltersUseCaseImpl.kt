/*
 * Converts the filter choices held in the screen state into the ReportData.Filters section sent
 * with a report. Reports with id "message_performance" get no filters at all. "trends" gets only a
 * year-month-day string taken from the lower bound of the selected dates. Every other report gets
 * content type, message type and team member maps. Each map lists every available option, marked
 * true when it counts as selected. An empty selection counts as everything selected, so picking
 * nothing and picking everything produce the same map.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.filters

import com.nordetia.android.common.time.DateRange
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ReportDataFiltersUseCaseImpl @Inject constructor(
) : ReportDataFiltersUseCase {

    override fun createReportDataFilters(
        report: Report,
        state: CurrentState
    ): ReportData.Filters {
        // Returning from inside the when skips all map building below for these two ids.
        when (report.id) {
            "message_performance" -> {
                return ReportData.Filters(
                    contentTypes = emptyMap(),
                    messageTypes = emptyMap(),
                    teamMembers = emptyMap(),
                    selectedMonthRange = ""
                )
            }
            "trends" -> {
                return ReportData.Filters(
                    contentTypes = emptyMap(),
                    messageTypes = emptyMap(),
                    teamMembers = emptyMap(),
                    selectedMonthRange = createTrendsSelectedMonthRange(state.selectedDates)
                )
            }
        }

        // A null selection in the state gives an empty map, not one with every option set to
        // false.
        val contentTypes = state.selectedContentTypes?.let {
            createContentTypesMap(it)
        } ?: emptyMap()

        val messageTypes = state.selectedMessageTypes?.let {
            createMessageTypesMap(it)
        } ?: emptyMap()

        val teamMembers = state.selectedTeamMembers?.let {
            createTeamMembersMap(it)
        } ?: emptyMap()

        return ReportData.Filters(
            contentTypes = contentTypes,
            messageTypes = messageTypes,
            teamMembers = teamMembers,
            selectedMonthRange = ""
        )
    }

    private fun createContentTypesMap(selectedContentTypes: SelectedContentTypes): Map<String, Boolean> {
        val contentTypesMap = mutableMapOf<String, Boolean>()

        // allTypes groups types under keys; flattening into a set merges the groups and keeps a
        // type listed under several keys only once.
        val allSupportedTypes = selectedContentTypes.allTypes.values.flatten().toSet()
        val consideredSelectedTypes = if (selectedContentTypes.selectedTypes.isEmpty()) {
            selectedContentTypes.allTypes.values.flatten().toSet()
        } else {
            selectedContentTypes.selectedTypes.values.flatten().toSet()
        }

        for (type in allSupportedTypes) {
            // With supported types A, B and C and only B selected, the map is A=false, B=true,
            // C=false; with nothing selected, all three are true.
            contentTypesMap[type.apiValue] = consideredSelectedTypes.contains(type)
        }

        return contentTypesMap
    }

    private fun createMessageTypesMap(selectedMessageTypes: SelectedMessageTypes): Map<String, Boolean> {
        val messageTypesMap = mutableMapOf<String, Boolean>()

        val allSupportedTypes = selectedMessageTypes.allMessageTypes
        // Follows the same rule that an empty selection means all, but the collections are used as
        // they are, without flattening.
        val consideredSelectedTypes = if (selectedMessageTypes.selectedMessageTypes.isEmpty()) {
            selectedMessageTypes.allMessageTypes
        } else {
            selectedMessageTypes.selectedMessageTypes
        }

        for (type in allSupportedTypes) {
            // A selected type that is missing from allMessageTypes never reaches the map, because
            // only supported types are iterated.
            messageTypesMap[type.value] = consideredSelectedTypes.contains(type)
        }

        return messageTypesMap
    }

    private fun createTeamMembersMap(selectedTeamMembers: SelectedTeamMembers): Map<Int, Boolean> {
        val teamMembersMap = mutableMapOf<Int, Boolean>()

        val allSupportedTeamMembers = selectedTeamMembers.allTeamMembers
        val consideredSelectedTeamMembers =
            if (selectedTeamMembers.selectedTeamMembers.isEmpty()) {
                selectedTeamMembers.allTeamMembers
            } else {
                selectedTeamMembers.selectedTeamMembers
            }
        for (member in allSupportedTeamMembers) {
            // The key is only the member id, while the selection test uses the member objects'
            // equals.
            teamMembersMap[member.id] = consideredSelectedTeamMembers.contains(member)
        }

        return teamMembersMap
    }

    /**
     * Only the lower bound is used, and month and day are not zero padded, so the fifth day of the
     * third month gives a string like "<year>-3-5".
     */
    private fun createTrendsSelectedMonthRange(selectedDates: DateRange): String {
        val dateTime = DateTime(
            DateTimeZone.UTC
        ).withMillis(selectedDates.lowerBound)

        val monthOfYear = dateTime.monthOfYear
        return "${dateTime.year}-$monthOfYear-${dateTime.dayOfMonth}"
    }
}
