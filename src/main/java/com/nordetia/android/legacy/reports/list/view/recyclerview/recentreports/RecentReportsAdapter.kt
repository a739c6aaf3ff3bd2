/*
 * Shows Report items, compared through the injected diff callback, as rows whose icon, title and
 * subtitle come from the Reports entry for each report id. The adapter keeps the RecyclerView it
 * is attached to, so scrollToStart can jump back to the first row.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReportsListRecentReportsReportRowItemBinding
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import javax.inject.Inject

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class RecentReportsAdapter @Inject constructor(diffCallback: RecentReportItemCallback)
    : ListAdapter<Report, RecentReportViewHolder>(diffCallback) {

    /**
     * Does nothing until a caller assigns a handler.
     */
    var onClickRecentReport: (Report) -> Unit = {}

    /**
     * Null until the adapter is attached, and while null, scrollToStart does nothing.
     */
    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentReportViewHolder =
        RecentReportViewHolder(
            ReportsListRecentReportsReportRowItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecentReportViewHolder, position: Int) {
        getItem(position).let { report ->
            val reportItem: Reports = Reports[report.id]
            holder.itemBinding.apply {
                iconView.setImageResource(reportItem.drawableResId)
                titleView.setText(reportItem.nameResId)
                recentReportsSubTitleView.setText(reportItem.descriptionResId)
            }
            // The listener is set again on every bind, so a recycled row reports its current
            // report; the handler property is read at click time, so a later assignment also
            // reaches rows that are already bound.
            holder.itemBinding.root.setOnClickListener {
                onClickRecentReport(report)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun scrollToStart() {
        recyclerView?.scrollToPosition(0)
    }
}
