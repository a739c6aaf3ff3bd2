/*
 * Converts the report list's view states into Groupie groups for the list adapter. The public
 * method walks the states in order and picks a builder for each kind: a carousel section, an
 * expandable category with one report row per child state, or an empty-state row. The carousel
 * path reuses the injected adapter, layout manager and decorator on every call, so each new
 * carousel item wraps the same adapter, which is refilled with the latest recent-report rows.
 * Click callbacks pass through unchanged to the items that use them.
 */
package com.nordetia.android.reports.list.view.usecases.groupie

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.itemdecorator.CarouselItemDecorator
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.list.view.ReportViewState
import com.nordetia.android.reports.list.view.ReportViewState.RecentReportsSectionViewState.CarouselViewState
import com.nordetia.android.reports.list.view.recyclerview.groupie.EmptyStateInfoItem
import com.nordetia.android.reports.list.view.recyclerview.groupie.RecentReportItem
import com.nordetia.android.reports.list.view.recyclerview.groupie.RecentReportsCarouselItem
import com.nordetia.android.reports.list.view.recyclerview.groupie.ReportItem
import com.nordetia.android.reports.list.view.recyclerview.groupie.ReportsCategoryItem
import com.nordetia.android.util.TextFormatter
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject

@PerFragment
class ReportListGroupieItemUseCaseImpl @Inject constructor(
    private val carouselAdapter: GroupAdapter<GroupieViewHolder>,
    private val carouselLayoutManager: RecyclerView.LayoutManager,
    private val carouselDecorator: CarouselItemDecorator,
    private val textFormatter: TextFormatter,
) : ReportListGroupieItemUseCase {

    override fun createGroupieItems(
        viewStates: List<ReportViewState>,
        onClickCategory: (ReportCategory) -> Unit,
        onClickReport: (Report) -> Unit,
        onClickRecentReport: (Report) -> Unit,
    ): List<Group> {
        // mapNotNull keeps the input order and drops any state kind not handled below; e.g.
        // [carousel, category with 3 reports, an unhandled state] yields 2 groups, the second
        // holding a header plus 3 report rows.
        return viewStates.mapNotNull {
            when (it) {
                is CarouselViewState -> {
                    createRecentReportSectionItem(it, onClickRecentReport)
                }
                is ReportViewState.CategoryState -> {
                    // The category item is the group header, and its isExpanded flag sets whether
                    // the report rows start out visible.
                    ExpandableGroup(
                        ReportsCategoryItem(it, onClickCategory),
                        it.isExpanded,
                    ).apply {
                        addAll(it.reportViewStates.map { reportViewState ->
                            ReportItem(
                                reportViewState,
                                onClickReport,
                            )
                        })
                    }
                }
                is ReportViewState.EmptyStateInfo -> {
                    EmptyStateInfoItem()
                } else -> null
            }
        }
    }

    private fun createRecentReportSectionItem(
        viewState: CarouselViewState,
        onClick: (Report) -> Unit,
    ): Group {
        // A fresh carousel item is built on each call but is given the shared injected adapter, so
        // any earlier carousel item shows the same content.
        return RecentReportsCarouselItem(
            carouselAdapter,
            carouselLayoutManager,
            carouselDecorator,
        ).apply {
            val mappedList = viewState.reportViewStates.map {
                RecentReportItem(
                    it,
                    textFormatter,
                    onClick,
                )
            }
            // updateAsync replaces the shared adapter's content with the new rows, computing the
            // diff off the main thread; an empty list clears the carousel.
            carouselAdapter.updateAsync(mappedList)
        }
    }
}
