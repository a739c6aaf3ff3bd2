/*
 * Supplies a single row to a RecyclerView: it always reports one item and inflates the same
 * layout, reports_list_empty_state_row_item, with no data to bind.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.footer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import javax.inject.Inject

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class ReportListFooterAdapter @Inject constructor()
    : RecyclerView.Adapter<ReportListFooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportListFooterViewHolder =
        ReportListFooterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.reports_list_empty_state_row_item,
                    parent,
                    false
                )
        )

    /**
     * Fixed at one, so this row is shown whatever other data exists; nothing in this adapter hides
     * it.
     */
    override fun getItemCount(): Int = 1

    /**
     * The inflated layout is static, so binding has nothing to update.
     */
    override fun onBindViewHolder(holder: ReportListFooterViewHolder, position: Int) = Unit
}
