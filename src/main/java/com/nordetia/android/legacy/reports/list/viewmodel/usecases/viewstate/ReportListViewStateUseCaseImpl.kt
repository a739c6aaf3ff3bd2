/*
 * Turns report categories into expandable list groups, keeping only supported defined reports and
 * dropping any category left with no items.
 */
package com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate

import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Item
import com.nordetia.android.legacy.reports.common.repository.domain.ReportCategory
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import com.nordetia.android.legacy.util.Label

import javax.inject.Inject

class ReportListViewStateUseCaseImpl @Inject constructor() : ReportListViewStateUseCase {

    /**
     * Output keeps the input order, and a category is dropped rather than shown empty, so an empty
     * input or one holding only custom reports yields an empty list.
     */
    override fun createReportGroups(categories: List<ReportCategoryDTO>): List<Group> {
        return categories.mapNotNull { reportCategory ->
            val category = ReportCategory.get(reportCategory.id)
            val iconResId = category.drawableResId
            val titleResId = category.nameResId
            val items = reportCategory.reports.mapNotNull { report ->
                when (report) {
                    is Report.Custom -> null
                    is Report.Defined -> {
                        // Custom reports never produce items, and a defined report whose id maps
                        // to UNSUPPORTED is skipped below.
                        val definedReport = Reports.get(report.id)
                        if (definedReport != Reports.UNSUPPORTED) {
                            // The item id is the Reports ordinal, so reordering that enum changes
                            // item ids, and Int.MAX_VALUE lets subtitles wrap without truncation.
                            Item.SimpleItem(
                                id = definedReport.ordinal,
                                state = Item.State(isEnabled = true),
                                title = Label.Resource.ParameterizedAsResourceInt(definedReport.nameResId),
                                subTitle = Label.Resource.ParameterizedAsResourceInt(definedReport.descriptionResId),
                                subtitleMaxLines = Int.MAX_VALUE
                            )
                        } else {
                            null
                        }
                    }
                }
            }
            // Example: a category with two custom reports and one unsupported report ends with no
            // items, so mapNotNull removes it.
            if (items.isNotEmpty()) {
                Group(
                    icon = iconResId,
                    title = titleResId,
                    items = items,
                    selectionType = Group.Selection.NONE,
                    state = Group.State(isExpanded = true, isEnabled = true)
                )
            } else {
                null
            }
        }
    }
}
