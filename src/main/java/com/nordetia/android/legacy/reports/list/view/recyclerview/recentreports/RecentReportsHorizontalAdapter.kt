/*
 * Shows a whole RecentReportsAdapter as a single row: the outer list always has one item, and its
 * holder inflates a row with an inner RecyclerView and hands it the shared adapter on bind.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReportsListRecentReportsRowItemBinding

@Deprecated(message = "Should be replaced with Jetpack Compose.")
internal class RecentReportsHorizontalAdapter(
    private val context: Context,
    private val recentReportsAdapter: RecentReportsAdapter,
) : RecyclerView.Adapter<BaseConcatHolder<*>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseConcatHolder<*> = ConcatViewHolder(
            ReportsListRecentReportsRowItemBinding
                .inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

    /**
     * Each bind gives the same adapter instance to the inner list; onCreateViewHolder only creates
     * ConcatViewHolder, so this type check matches it.
     */
    override fun onBindViewHolder(holder: BaseConcatHolder<*>, position: Int) {
        if (holder is ConcatViewHolder) {
            holder.bind(recentReportsAdapter)
        } else {
            throw IllegalArgumentException("No viewholder to show this data.")
        }
    }

    override fun getItemCount(): Int = 1

    inner class ConcatViewHolder(
        private val itemBinding: ReportsListRecentReportsRowItemBinding
    ): BaseConcatHolder<RecentReportsAdapter>(itemBinding.root) {

        override fun bind(adapter: RecentReportsAdapter) {
            // Assigning the adapter attaches it to the inner list, which is how
            // RecentReportsAdapter.recyclerView gets set for scrollToStart.
            itemBinding.recentReportsRecyclerView.adapter = adapter
        }
    }
}
