/*
 * Groupie row for one recent report, showing its icon, name and formatted timestamp and passing
 * taps to onClick with the report. Rows match by report id. Because hasSameContentAs is always
 * false, each list update calls getChangePayload for the new view state. The payload bind then
 * refreshes only the timestamp and the click target.
 */
package com.nordetia.android.reports.list.view.recyclerview.groupie

import android.widget.ImageView
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.list.view.ReportViewState
import com.nordetia.android.util.TextFormatter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.concurrent.TimeUnit

class RecentReportItem(
    private val viewState: ReportViewState.RecentReportsSectionViewState.RecentReportViewState,
    private val textFormatter: TextFormatter,
    private val onClick: (report: Report) -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<ImageView>(R.id.icon_view)
            .setImageResource(viewState.icon)
        viewHolder.containerView.findViewById<TextView>(R.id.title_view).setText(viewState.name)
        bindTimestamp(viewHolder, viewState.timestamp)

        viewHolder.containerView.setOnClickListener { onClick(viewState.report) }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        // An empty payload list means a full bind. Otherwise the first payload is taken to be the
        // new view state from getChangePayload, and icon and title keep what the last full bind
        // set.
        if (payloads.isEmpty()) super.bind(viewHolder, position, payloads)
        else (payloads.first() as ReportViewState.RecentReportsSectionViewState.RecentReportViewState).let { payload ->
            bindTimestamp(viewHolder, payload.timestamp)
            viewHolder.containerView.setOnClickListener { onClick(payload.report) }
        }
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
            other is RecentReportItem && (other.viewState.report.id == viewState.report.id)

    /**
     * The cast assumes DiffUtil pairs this item only with another RecentReportItem, which isSameAs
     * guarantees before a payload is requested.
     */
    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any =
        (newItem as RecentReportItem).viewState

    private fun bindTimestamp(viewHolder: GroupieViewHolder, timestamp: Long) {
        viewHolder.containerView.findViewById<TextView>(R.id.sub_title_view)
            .setText(getTimestamp(timestamp))
    }

    /**
     * A value of -1 marks a missing timestamp and yields null, which leaves the subtitle empty.
     * Any other value is in milliseconds and is converted to whole seconds before formatting, so
     * 90000 becomes 90.
     */
    private fun getTimestamp(date: Long) =
        if (date != -1L) textFormatter.formatMessageDate(TimeUnit.MILLISECONDS.toSeconds(date), false)
        else null

    /**
     * Always false, so a matched row always gets a payload bind and never counts as unchanged.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean = false

    override fun getLayout(): Int = R.layout.reports_list_recent_reports_report_row_item
}
