/*
 * Keeps the generated binding for one report row so the adapter can set its icon, title and
 * subtitle views directly.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReportsListRecentReportsReportRowItemBinding

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class RecentReportViewHolder(
    val itemBinding: ReportsListRecentReportsReportRowItemBinding
) : RecyclerView.ViewHolder(itemBinding.root)
