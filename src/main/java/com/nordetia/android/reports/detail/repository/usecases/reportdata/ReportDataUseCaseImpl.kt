/*
 * Builds a ReportData value for a report from five pieces: a date range, id metadata, a PDF file
 * name suffix, and filters, subjects and tags. The filters, subjects and tags come from three
 * injected use cases, called one after another in that order. Dates from the state's selected and
 * comparison ranges are widened to whole UTC days. The report with id "trends" is the exception
 * and gets an all-zero range instead. Building the file name suffix reads global data from a
 * repository and localized strings from resources, which is why createReportData suspends.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata

import android.content.res.Resources

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase
import com.nordetia.android.reports.detail.repository.usecases.reportdata.filters.ReportDataFiltersUseCase
import com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects.ReportDataSubjectUseCase
import com.nordetia.android.reports.detail.repository.usecases.reportdata.tags.ReportDataTagsUseCase
import com.nordetia.android.reports.detail.viewmodel.CurrentState

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ReportDataUseCaseImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val localizationUseCase: ReportLocalizationUseCase,
    private val resources: Resources,
    private val filtersUseCase: ReportDataFiltersUseCase,
    private val subjectsUseCase: ReportDataSubjectUseCase,
    private val tagsUseCase: ReportDataTagsUseCase
) : ReportDataUseCase {

    override suspend fun createReportData(report: Report, state: CurrentState): ReportData {
        // Lower bounds become the start of their day and upper bounds the end of it, so each range
        // includes both of its edge days in full.
        val reportDateRange = if (hasDateRanges(report)) {
            with(state) {
                ReportData.DateRange(
                    selectedDateLowerBound = convertStartDate(selectedDates.lowerBound),
                    selectedDateUpperBound = convertEndDate(selectedDates.upperBound),
                    previousDateLowerBound = convertStartDate(comparisonDates.lowerBound),
                    previousDateUpperBound = convertEndDate(comparisonDates.upperBound)
                )
            }
        } else {
            // Trends reports carry zeros here instead of dates; their period travels in the
            // filters' selectedMonthRange string instead.
            ReportData.DateRange(
                0,
                0,
                0,
                0
            )
        }
        val metadata = ReportData.ReportMetaData(
            reportId = report.id,
            isCustomReport = report is Report.Custom
        )
        val pdfNameExtension = createPdfFileNameExtension(report)
        val pdfMetadata = ReportData.PDFMetaData(
            fileNameExtension = pdfNameExtension
        )
        val filters = filtersUseCase.createReportDataFilters(report, state)
        val subjects = subjectsUseCase.createReportDataSubjects(report, state)
        val tags = tagsUseCase.createReportDataTags(report, state)

        return ReportData(
            reportMetaData = metadata,
            pdfMetaData = pdfMetadata,
            dateRange = reportDateRange,
            filters = filters,
            subjects = subjects,
            tags = tags
        )
    }

    /**
     * Produces "<report name> (<group name>)". The name comes from the string resource that
     * localization returns; without one, custom reports use their title and defined reports an
     * empty name, so a group named Team A gives " (Team A)".
     */
    private suspend fun createPdfFileNameExtension(report: Report): String {
        val globalData = globalDataRepository.getGlobalData()
        val groupName = globalData.currentGroup.name
        val reportName = localizationUseCase.getName(report)?.let {
            resources.getString(it)
        }
            ?: when (report) {
                is Report.Defined -> ""
                is Report.Custom -> report.title
            }

        return "$reportName ($groupName)"
    }

    /**
     * Only the id "trends" is excluded, so every other id, custom reports included, gets real date
     * bounds.
     */
    private fun hasDateRanges(report: Report): Boolean {
        return report.id != "trends"
    }

    /**
     * Returns the start of the day in UTC of the given date
     */
    private fun convertStartDate(date: Long): Long {
        // Works in UTC whatever the device zone is, so 1,700,000,000,000 ms becomes
        // 1,699,920,000,000 ms.
        return DateTime(DateTimeZone.UTC).withMillis(date).withTimeAtStartOfDay().millis
    }

    /**
     * Returns the end of the day in UTC of the given date
     */
    private fun convertEndDate(date: Long): Long {
        // Jumps to the next UTC midnight and steps back one millisecond, so 1,700,000,000,000 ms
        // becomes 1,700,006,399,999 ms, the last instant of the same day.
        return DateTime(DateTimeZone.UTC).withMillis(date).plusDays(1).withTimeAtStartOfDay().minusMillis(1).millis
    }
}
