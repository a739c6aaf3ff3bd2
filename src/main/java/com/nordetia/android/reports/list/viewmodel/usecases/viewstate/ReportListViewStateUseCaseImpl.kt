/*
 * Turns recent reports and categories into the report list's view states: an optional
 * recent-reports carousel, then one state per category in input order, always ending with
 * EmptyStateInfo. Icons and names come from the injected icon and localization use cases. A
 * missing icon falls back to a default drawable, while a missing localized name drops the category
 * or report. Each category's expansion comes from the expand-all flag or from id matching against
 * the expanded set.
 */
package com.nordetia.android.reports.list.viewmodel.usecases.viewstate

import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.usecases.icons.ReportIconsUseCase
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase
import com.nordetia.android.reports.list.view.ReportViewState
import javax.inject.Inject

class ReportListViewStateUseCaseImpl @Inject constructor(
    private val iconsUseCase: ReportIconsUseCase,
    private val localizationUseCase: ReportLocalizationUseCase
): ReportListViewStateUseCase {
    override fun createReportViewStates(
        recentReports: List<Report>,
        categories: List<ReportCategory>,
        expandedCategories: Set<ReportCategory>,
        shouldExpandAllCategories: Boolean
    ): List<ReportViewState> {
        val recentReportsViewState: ReportViewState.RecentReportsSectionViewState? =
            createRecentReportsViewState(recentReports)

        // mapNotNull drops a category when its name cannot be localized, because let then yields
        // null, or when it ends up with no report states.
        val remoteReports: List<ReportViewState> = categories.mapNotNull { category ->
            val iconResource = iconsUseCase.getIcon(category) ?: R.drawable.fa_5_mobile_24_px_your_reports
            localizationUseCase.getName(category)?.let { nameResource ->

                val reportViewStates: List<ReportViewState.ReportState> = category.reports.mapIndexedNotNull { index, report ->
                    val noneReportInCategory: Boolean = index == category.reports.lastIndex

                    // Custom reports always produce a state from their own title and description;
                    // defined reports produce one only when a localized name exists.
                    when(report) {
                        is Report.Custom -> report.run {
                            // noneReportInCategory is true only for the last entry of
                            // category.reports: with three reports, only index 2 equals lastIndex.
                            ReportViewState.ReportState.CustomReportState(
                                report = report,
                                noneReportInCategory = noneReportInCategory,
                                customName = report.title,
                                customDescription = report.description
                            )
                        }
                        is Report.Defined -> {
                            val nameResource = localizationUseCase.getName(report)
                            val descriptionResource = localizationUseCase.getDescription(report)

                            // A null description is passed on unchanged; only a missing name drops
                            // the report.
                            if (nameResource != null) {
                                ReportViewState.ReportState.DefinedReportState(
                                    report = report,
                                    noneReportInCategory = noneReportInCategory,
                                    nameID = nameResource,
                                    descriptionID = descriptionResource
                                )
                            } else {
                                null
                            }
                        }
                    }
                }

                // Categories are matched by id rather than by object equality, so any set entry
                // with the same id marks this category expanded.
                val shouldShowExpanded: Boolean = shouldExpandAllCategories || expandedCategories.map(ReportCategory::id).contains(category.id)

                // A category whose defined reports all lack names is omitted entirely.
                if (reportViewStates.isNotEmpty()) {
                    ReportViewState.CategoryState(
                        reportCategory = category,
                        nameID = nameResource,
                        iconID = iconResource,
                        isExpanded = shouldShowExpanded,
                        reportStates = reportViewStates
                    )
                } else {
                    null
                }
            }
        }

        // No recent reports and two categories give three items: both category states, then
        // EmptyStateInfo.
        return recentReportsViewState?.let { listOf(recentReportsViewState) + remoteReports + ReportViewState.EmptyStateInfo }
            ?: remoteReports + ReportViewState.EmptyStateInfo
    }
    
    /**
     * Returns null when the input is empty or when none of the reports has a localized name.
     */
    private fun createRecentReportsViewState(recentReports: List<Report>): ReportViewState.RecentReportsSectionViewState? {
        return if (recentReports.isNotEmpty()) {
            val recentReportViewStates = recentReports.mapNotNull { report ->
                val nameResource = localizationUseCase.getName(report)
                val iconResource = iconsUseCase.getIcon(report) ?: R.drawable.fa_5_mobile_24_px_your_reports
                // A report that has never been viewed gets the timestamp -1.
                val reportViewTime: Long = report.lastViewedDate ?: -1

                nameResource?.let {
                    ReportViewState.RecentReportsSectionViewState.RecentReportViewState(
                        report = report,
                        nameID = nameResource,
                        iconID = iconResource,
                        timestamp = reportViewTime
                    )
                }
            }

            // This return exits the function directly, so the outer if-expression value is never
            // used on this branch.
            return if (recentReportViewStates.isNotEmpty()) {
                ReportViewState.RecentReportsSectionViewState.CarouselViewState(recentReportViewStates)
            } else {
                null
            }
        } else {
            null
        }
    }
}
