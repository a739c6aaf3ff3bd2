/*
 * Groupie row for one report in the main list. It is filled either from a custom report state,
 * whose title and description are plain text, or from a defined report state, whose name and
 * optional description are string resources. Rows match by report id, and taps go to onClick with
 * the row's report.
 */
package com.nordetia.android.reports.list.view.recyclerview.groupie

import android.view.View
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.list.view.ReportViewState
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ReportItem(
    val viewState: ReportViewState.ReportState,
    val onClick: (report: Report) -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        when (viewState) {
            is ReportViewState.ReportState.CustomReportState -> {
                bindCustomReport(viewHolder, viewState)
            }
            is ReportViewState.ReportState.DefinedReportState -> {
                bindDefinedReport(viewHolder, viewState)
            }
        }
        // The listener is replaced on each bind, so a recycled holder reports the report it
        // currently shows.
        viewHolder.containerView.setOnClickListener { onClick(viewState.report) }
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is ReportItem && other.viewState.report.id == viewState.report.id

    private fun bindCustomReport(
        viewHolder: GroupieViewHolder,
        viewState: ReportViewState.ReportState.CustomReportState
    ): Unit = with(viewHolder.containerView) {
        findViewById<TextView>(R.id.title_view).text = viewState.title
        findViewById<TextView>(R.id.description_view).apply {
            text = viewState.description
            // Set to VISIBLE explicitly because a recycled holder may have hidden the description
            // when it last showed a defined report without one.
            visibility = View.VISIBLE
        }
    }

    private fun bindDefinedReport(
        viewHolder: GroupieViewHolder,
        viewState: ReportViewState.ReportState.DefinedReportState
    ): Unit = with(viewHolder.containerView) {
        findViewById<TextView>(R.id.title_view).setText(viewState.reportNameResId)
        // Text is set only when a resource id exists. With none, the old text stays in the view,
        // and the next statement hides it so no stale description shows.
        viewState.descriptionResId?.let { findViewById<TextView>(R.id.description_view).setText(it) }
        findViewById<TextView>(R.id.description_view).visibility =
            if (viewState.descriptionResId == null) View.GONE else View.VISIBLE
    }

    /**
     * View states do not override equals, so only the very same view state counts as equal; a
     * refreshed row is rebound with its new title, description and report.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is ReportItem && other.viewState == viewState

    override fun getLayout(): Int = R.layout.reports_list_report_row_item
}
