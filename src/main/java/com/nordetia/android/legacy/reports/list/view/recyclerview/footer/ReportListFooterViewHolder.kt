/*
 * Holds the inflated footer row and exposes it as containerView, so LayoutContainer view lookups
 * search inside that row.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.footer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class ReportListFooterViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer
