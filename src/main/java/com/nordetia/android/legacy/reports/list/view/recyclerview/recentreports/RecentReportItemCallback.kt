package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import javax.inject.Inject

/**
 * Diff rules for the recent reports row: a report is identified by its id; any other change is a
 * content change.
 */
@Deprecated("Should be replaced with Jetpack Compose.")
class RecentReportItemCallback @Inject constructor() : DiffUtil.ItemCallback<Report>() {
    override fun areItemsTheSame(oldItem: Report, newItem: Report) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Report, newItem: Report) = oldItem == newItem
}
