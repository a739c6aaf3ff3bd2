/*
 * Builds the analytics events sent from the reports list and detail screens, each an Event whose
 * properties are filled in during construction. ScreenView events are named Screen View and set
 * Name, Section and Source in init blocks. Those blocks run parent first, so a subclass adds or
 * overrides keys after its parent has set them. The other events share the name Reports and record
 * an Action with the report id. The two PDF events also describe the current date range and turn
 * the filter state in CurrentState into counts of selected and available filters.
 */
package com.nordetia.android.reports.analytics

import com.nordetia.android.analytics.Event
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.CurrentState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

/**
 * This event name is shared by the generate, view and error events, while screen views use Screen
 * View.
 */
private const val NAME_REPORTS = "Reports"

// General Value
private const val PARAM_VALUE_SECTION = "Reports"

// Screen View
private const val PARAM_VALUE_NAME_LIST = "Report List"
private const val PARAM_VALUE_NAME_DETAIL = "Report Detail"

sealed class ReportsAnalyticsEvent(
    name: String,
) : Event(name, JSONObject()) {

    // Formats the range as "M/d/yyyy - M/d/yyyy" in UTC
    protected fun getFormattedDateRange(range: DateRange) =
        with(range) {
            // DateTime(UTC) starts from the current instant, and withMillis replaces that instant
            // with the bound. The month, day and year below are therefore read in UTC and printed
            // without zero padding. A bound near midnight can fall on a different day than it does
            // in the device's time zone.
            val startDate = DateTime(DateTimeZone.UTC).withMillis(lowerBound)
            val endDate = DateTime(DateTimeZone.UTC).withMillis(upperBound)
            "${startDate.monthOfYear}/${startDate.dayOfMonth}/${startDate.year} - ${endDate.monthOfYear}/${endDate.dayOfMonth}/${endDate.year}"
        }

    sealed class ScreenView : ReportsAnalyticsEvent("Screen View") {
        sealed class List : ScreenView() {
            /**
             * This runs before any subclass init, so Default keeps these three values while
             * Education later replaces Source.
             */
            init {
                properties().apply {
                    put("Name", PARAM_VALUE_NAME_LIST)
                    put("Section", PARAM_VALUE_SECTION)
                    put("Source", "Navigation")
                }
            }

            /**
             * As a singleton, its properties are built once, on first access, and the same
             * instance is reused each time it is sent.
             */
            object Default : List()

            /**
             * Each use creates a new instance. Source is put after List's init has already written
             * Navigation. JSONObject.put replaces an existing key, so the later Education value
             * wins when the properties object is the JSONObject passed to Event.
             */
            class Education : List() {
                init {
                    properties().apply {
                        put("Source", "Education")
                    }
                }
            }
        }

        sealed class Detail : ScreenView() {
            init {
                properties().apply {
                    put("Name", PARAM_VALUE_NAME_DETAIL)
                    put("Section", PARAM_VALUE_SECTION)
                    put("Source", "Navigation")
                }
            }

            object Default : Detail()

            /**
             * It keeps the Navigation source from Detail and adds a Configuration key that only
             * this variant carries.
             */
            class Recent : Detail() {
                init {
                    properties().apply {
                        put("Configuration", "Recent")
                    }
                }
            }
        }
    }

    /**
     * report is a plain constructor parameter, so init reads it but it is not kept as a property.
     */
    class GeneratePDF(
        report: Report,
        private val filtersModified: Boolean,
        private val currentState: CurrentState,
    ) : ReportsAnalyticsEvent(NAME_REPORTS) {
        init {
            properties().apply {
                put("Action", "Generate")
                put("Report Id", report.id)
                put("Filters Changed", filtersModified)
                put("Report Range", currentState.activityRange.analyticsValue)
                put("Report Dates", getFormattedDateRange(currentState.selectedDates))
                // Comparison Dates is left out for Monthly ranges, and every other range records
                // it from comparisonDates.
                if (currentState.activityRange !is ReportFilter.DateRange.Monthly) {
                    put(
                        "Comparison Dates",
                        getFormattedDateRange(currentState.comparisonDates),
                    )
                }
                // Sums one count per filter category. A category counts all of its options when
                // allSelected is true and only the chosen ones otherwise. A null category adds 0,
                // and a non-null social network adds 1. Content types are grouped in a map, so its
                // value lists are flattened and counted per entry across all groups. For example,
                // all 5 profiles, a network, 2 chosen tags and every other category null give 5 +
                // 1 + 2 = 8.
                put(
                    "Filters Selected",
                    (currentState.selectedProfiles
                        ?.let { if (it.allSelected) it.allProfiles else it.selectedProfiles }
                        ?.count() ?: 0) +
                        (currentState.selectedSocialNetwork?.let { 1 } ?: 0) +
                        (currentState.selectedMessageTypes
                            ?.let { if (it.allSelected) it.allMessageTypes else it.selectedMessageTypes }
                            ?.count()
                            ?: 0) +
                        (currentState.selectedPostTypes
                            ?.let { if (it.allSelected) it.allPostTypes else it.selectedPostTypes }
                            ?.count()
                            ?: 0) +
                        (currentState.selectedContentTypes
                            ?.let {
                                if (it.allSelected) it.allTypes.values.flatten() else it.selectedTypes.values.flatten()
                            }
                            ?.count()
                            ?: 0) +
                        (currentState.selectedTags?.let { if (it.allSelected) it.allTags else it.selectedTags }
                            ?.count()
                            ?: 0) +
                        (
                            currentState.selectedTeamMembers?.let {
                                if (it.allSelected) it.allTeamMembers else it.selectedTeamMembers
                            }?.count() ?: 0
                            ),
                )
                // Counts the same categories using their full option lists and ignores selection.
                // With the earlier example and 4 tags in total, this gives 5 + 1 + 4 = 10.
                put(
                    "Filters Available",
                    (currentState.selectedProfiles?.allProfiles?.count() ?: 0) +
                        (currentState.selectedSocialNetwork?.let { 1 } ?: 0) +
                        (currentState.selectedMessageTypes?.allMessageTypes?.count() ?: 0) +
                        (currentState.selectedPostTypes?.allPostTypes?.count() ?: 0) +
                        (currentState.selectedContentTypes?.allTypes?.values?.flatten()?.count() ?: 0) +
                        (currentState.selectedTags?.allTags?.count() ?: 0) +
                        (currentState.selectedTeamMembers?.allTeamMembers?.count() ?: 0),
                )
            }
        }
    }

    /**
     * Records only the View action and the report id.
     */
    class ViewReport(
        report: Report,
    ) : ReportsAnalyticsEvent(NAME_REPORTS) {
        init {
            properties().apply {
                put("Action", "View")
                put("Report Id", report.id)
            }
        }
    }

    /**
     * These are the error counterparts of the action events, sent under the same Reports name.
     */
    sealed class APIError : ReportsAnalyticsEvent(NAME_REPORTS) {
        /**
         * Carries the same properties as GeneratePDF, but with Action set to Error and an optional
         * Reason. The date and filter calculations are repeated here, so a change to either
         * event's counts must be made in both.
         */
        class GeneratePDF(
            private val report: Report,
            private val filtersModified: Boolean,
            private val currentState: CurrentState,
            private val errorMessage: String?,
        ) : APIError() {
            init {
                properties().apply {
                    put("Action", "Error")
                    put("Report Id", report.id)
                    put("Filters Changed", filtersModified)
                    put("Report Range", currentState.activityRange.analyticsValue)
                    put("Report Dates", getFormattedDateRange(currentState.selectedDates))
                    if (currentState.activityRange !is ReportFilter.DateRange.Monthly) {
                        put(
                            "Comparison Dates",
                            getFormattedDateRange(currentState.comparisonDates),
                        )
                    }

                    put(
                        "Filters Selected",
                        (
                            currentState.selectedProfiles
                                ?.let { if (it.allSelected) it.allProfiles else it.selectedProfiles }
                                ?.count() ?: 0
                            ) +
                            (currentState.selectedSocialNetwork?.let { 1 } ?: 0) +
                            (
                                currentState.selectedMessageTypes
                                    ?.let {
                                        if (it.allSelected) it.allMessageTypes else it.selectedMessageTypes
                                    }
                                    ?.count()
                                    ?: 0
                                ) +
                            (
                                currentState.selectedPostTypes
                                    ?.let { if (it.allSelected) it.allPostTypes else it.selectedPostTypes }
                                    ?.count()
                                    ?: 0
                                ) +
                            (
                                currentState.selectedContentTypes
                                    ?.let {
                                        if (it.allSelected) it.allTypes.values.flatten() else it.selectedTypes.values.flatten()
                                    }
                                    ?.count()
                                    ?: 0
                                ) +
                            (
                                currentState.selectedTags
                                    ?.let { if (it.allSelected) it.allTags else it.selectedTags }
                                    ?.count()
                                    ?: 0
                                ) + (
                            currentState.selectedTeamMembers?.let {
                                if (it.allSelected) it.allTeamMembers else it.selectedTeamMembers
                            }?.count() ?: 0
                            ),
                    )
                    put(
                        "Filters Available",
                        (currentState.selectedProfiles?.allProfiles?.count() ?: 0) +
                            (currentState.selectedSocialNetwork?.let { 1 } ?: 0) +
                            (currentState.selectedMessageTypes?.allMessageTypes?.count() ?: 0) +
                            (currentState.selectedPostTypes?.allPostTypes?.count() ?: 0) +
                            (currentState.selectedContentTypes?.allTypes?.values?.flatten()?.count() ?: 0) +
                            (currentState.selectedTags?.allTags?.count() ?: 0) +
                            (currentState.selectedTeamMembers?.allTeamMembers?.count() ?: 0),
                    )
                    // A null or empty message adds no Reason key.
                    if (!errorMessage.isNullOrEmpty()) {
                        put("Reason", errorMessage)
                    }
                }
            }
        }
    }
}
