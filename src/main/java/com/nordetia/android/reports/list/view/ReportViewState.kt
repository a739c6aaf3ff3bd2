/*
 * Models the rows of the reports list. It has category rows holding their report rows, report rows
 * built from plain strings or from Int ids, an empty-state marker, and a recent-reports carousel.
 */
package com.nordetia.android.reports.list.view

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory

sealed class ReportViewState {

    class CategoryState(
        val category: ReportCategory,
        val name: Int,
        val icon: Int,
        val isExpanded: Boolean,
        val reportViewStates: List<ReportState>
    ) : ReportViewState()


    /**
     * Custom reports carry ready text, while defined ones carry Int ids and may lack a
     * description.
     */
    sealed class ReportState : ReportViewState() {

        abstract val report: Report
        /**
         * Tells the row whether to draw a separator after it.
         */
        abstract val shouldDrawDivider: Boolean

        class CustomReportState(
            override val report: Report,
            override val shouldDrawDivider: Boolean,
            val title: String,
            val description: String
        ) : ReportState()

        class DefinedReportState(
            override val report: Report,
            override val shouldDrawDivider: Boolean,
            val reportNameResId: Int,
            val descriptionResId: Int?
        ) : ReportState()
    }

    /**
     * A single shared instance, since it carries no data.
     */
    object EmptyStateInfo : ReportViewState()


    sealed class RecentReportsSectionViewState : ReportViewState() {

        class CarouselViewState(val reportViewStates: List<RecentReportViewState>) :
            RecentReportsSectionViewState()


        /**
         * This type is not a ReportViewState itself. It appears only as an item inside
         * CarouselViewState.
         */
        class RecentReportViewState(
            val report: Report,
            val name: Int,
            val icon: Int,
            val timestamp: Long
        )
    }
}
