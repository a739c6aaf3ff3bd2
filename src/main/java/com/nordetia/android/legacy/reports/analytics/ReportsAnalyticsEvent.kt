/*
 * Builds analytics events for the reports screens, where each subclass fills properties in its
 * init block so an event carries its data as soon as it is constructed. Report actions use the
 * event name "Reports" and screen views use "Screen View". Init blocks run from the base class
 * down, so a subclass's puts follow those of its parent, as ScreenView.List.Education does with
 * Source. The two PDF events derive date text through getFormattedDateRange and filter counts by
 * adding up the sizes of the filter groups in a CurrentState.
 */
package com.nordetia.android.legacy.reports.analytics

import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

private const val NAME_REPORTS = "Reports"

private const val PARAM_VALUE_SECTION = "Reports"

private const val PARAM_VALUE_NAME_LIST = "Report List"
private const val PARAM_VALUE_NAME_DETAIL = "Report Detail"

/**
 * Every event is built on a fresh JSONObject handed to Event along with the name.
 */
sealed class ReportsAnalyticsEvent(name: String) : Event(name, JSONObject()) {

    /**
     * Turns a range of epoch milliseconds into "M/D/YYYY - M/D/YYYY" in UTC with no zero padding;
     * for example bounds 0 and 86400000 give "1/1/1970 - 1/2/1970". Using UTC keeps the dates the
     * same whatever the device zone.
     */
    protected fun getFormattedDateRange(range: DateRange) = DateTime(DateTimeZone.UTC).withMillis(range.lowerBound).let { lowerDate ->
        DateTime(DateTimeZone.UTC).withMillis(range.upperBound).let { upperDate ->
            "${lowerDate.monthOfYear}/${lowerDate.dayOfMonth}/${lowerDate.year} - ${upperDate.monthOfYear}/${upperDate.dayOfMonth}/${upperDate.year}"
        }
    }

    /**
     * Logs opening a report, identified only by its id.
     */
    class ViewReport(report: Report) : ReportsAnalyticsEvent(NAME_REPORTS) {
        init {
            properties.apply {
                put("Action", "View")
                put("Report Id", report.id)
            }
        }
    }

    class GeneratePDF(
        report: Report,
        private val filtersModified: Boolean,
        private val currentState: CurrentState,
    ) : ReportsAnalyticsEvent(NAME_REPORTS) {
        init {
            properties.apply {
                put("Action", "Generate")
                put("Report Id", report.id)
                put("Filters Changed", filtersModified)
                put("Report Range", currentState.activityRange.analyticsValue)
                put("Report Dates", getFormattedDateRange(currentState.selectedDates))
                // Comparison dates are left out for a Monthly range and for the post performance
                // and inbox activity reports; every other case records them.
                if (currentState.activityRange !is ReportFilter.DateRange.Monthly && report.id != Reports.POST_PERFORMANCE.id && report.id != Reports.INBOX_ACTIVITY.id) {
                    put("Comparison Dates", getFormattedDateRange(currentState.comparisonDates))
                }
                // Sums, over each filter group present, the whole list when allSelected is set and
                // the chosen items otherwise; a null group adds 0, content types count every item
                // across their map values, and inbox actions always count the chosen ones.
                // Example: profiles all selected out of 5 and 2 of 4 tags chosen, others null,
                // give 7.
                put("Filters Selected", (currentState.selectedProfiles?.run { if (allSelected) allProfiles else selectedProfiles }?.size ?: 0) +
                        (currentState.selectedBrandKeywords?.run { if (allSelected) allBrandKeywords else selectedBrandKeywords }?.size ?: 0) +
                        (currentState.selectedMessageTypes?.run { if (allSelected) allMessageTypes else selectedMessageTypes }?.size ?: 0) +
                        (currentState.selectedPostTypes?.run { if (allSelected) allPostTypes else selectedPostTypes }?.size ?: 0) +
                        (currentState.selectedContentTypes?.run { if(allSelected) allTypes.values.flatten().size else selectedTypes.values.flatten().size }?: 0) +
                        (currentState.selectedInboxActions?.run { selectedInboxActions }?.size ?: 0) +
                        (currentState.selectedTags?.run { if (allSelected) allTags else selectedTags }?.size ?: 0) +
                        (currentState.selectedTeamMembers?.run { if (allSelected) allTeamMembers else selectedTeamMembers }?.size ?: 0)
                )
                // Counts every item each present group offers, selection aside, so the example
                // above gives 9.
                put("Filters Available", (currentState.selectedProfiles?.allProfiles?.size ?: 0) +
                        (currentState.selectedBrandKeywords?.allBrandKeywords?.size ?: 0) +
                        (currentState.selectedMessageTypes?.allMessageTypes?.size ?: 0) +
                        (currentState.selectedPostTypes?.allPostTypes?.size ?: 0) +
                        (currentState.selectedContentTypes?.allTypes?.values?.flatten()?.size ?: 0) +
                        (currentState.selectedInboxActions?.allInboxActions?.size ?: 0) +
                        (currentState.selectedTags?.allTags?.size ?: 0) +
                        (currentState.selectedTeamMembers?.allTeamMembers?.size ?: 0)
                )
            }
        }
    }

    sealed class APIError : ReportsAnalyticsEvent(NAME_REPORTS) {
        /**
         * Records a failed PDF generation with the same kinds of keys as GeneratePDF plus an
         * optional Reason.
         */
        class GeneratePDF(
            private val report: Report,
            private val filtersModified: Boolean,
            private val currentState: CurrentState,
            private val errorMessage: String?,
        ) : APIError() {
            init {
                properties.apply {
                    put("Action", "Error")
                    put("Report Id", report.id)
                    put("Filters Changed", filtersModified)
                    put("Report Range", currentState.activityRange.analyticsValue)
                    put("Report Dates", getFormattedDateRange(currentState.selectedDates))
                    // Here only a Monthly range drops the comparison dates, whatever the report
                    // id.
                    if (currentState.activityRange !is ReportFilter.DateRange.Monthly) {
                        put("Comparison Dates", getFormattedDateRange(currentState.comparisonDates))
                    }
                    // Adds up six groups the same way as GeneratePDF; brand keywords and inbox
                    // actions are not counted here, nor in Filters Available below.
                    put("Filters Selected", (currentState.selectedProfiles?.run { if (allSelected) allProfiles else selectedProfiles }?.size ?: 0) +
                            (currentState.selectedMessageTypes?.run { if (allSelected) allMessageTypes else selectedMessageTypes }?.size ?: 0) +
                            (currentState.selectedPostTypes?.run { if (allSelected) allPostTypes else selectedPostTypes }?.size ?: 0) +
                            (currentState.selectedContentTypes?.run { if(allSelected) allTypes.values.flatten().size else selectedTypes.values.flatten().size }?: 0) +
                            (currentState.selectedTags?.run { if (allSelected) allTags else selectedTags }?.size ?: 0) +
                            (currentState.selectedTeamMembers?.run { if (allSelected) allTeamMembers else selectedTeamMembers }?.size ?: 0)
                    )
                    put("Filters Available", (currentState.selectedProfiles?.allProfiles?.size ?: 0) +
                            (currentState.selectedMessageTypes?.allMessageTypes?.size ?: 0) +
                            (currentState.selectedPostTypes?.allPostTypes?.size ?: 0) +
                            (currentState.selectedContentTypes?.allTypes?.values?.flatten()?.size ?: 0) +
                            (currentState.selectedTags?.allTags?.size ?: 0) +
                            (currentState.selectedTeamMembers?.allTeamMembers?.size ?: 0)
                    )
                    // A null or empty message leaves the Reason key out entirely.
                    if (errorMessage?.isNotEmpty() == true) put("Reason", errorMessage)
                }
            }
        }
    }

    /**
     * Screen view events share the name "Screen View"; the nested init blocks supply Name, Section
     * and Source.
     */
    sealed class ScreenView : ReportsAnalyticsEvent("Screen View") {
        sealed class Detail : ScreenView() {
            init {
                properties.apply {
                    put("Name", PARAM_VALUE_NAME_DETAIL)
                    put("Section", PARAM_VALUE_SECTION)
                    put("Source", "Navigation")
                }
            }

            /**
             * Default is an object, so its properties are built once when it is first used and the
             * same instance is reused for every view.
             */
            object Default : Detail()

            /**
             * A new Recent is made per view, adding Configuration to the detail keys.
             */
            class Recent : Detail() {
                init {
                    properties.put("Configuration", "Recent")
                }
            }
        }

        sealed class List : ScreenView() {
            init {
                properties.apply {
                    put("Name", PARAM_VALUE_NAME_LIST)
                    put("Section", PARAM_VALUE_SECTION)
                    put("Source", "Navigation")
                }
            }

            object Default : List()

            /**
             * Education's init runs after List's, so its Source put comes after List's
             * "Navigation" one and, with one value per key, is the one kept.
             */
            class Education : List() {
                init {
                    properties.put("Source", "Education")
                }
            }
        }
    }

}
