/*
 * Shows a single loading row while pagingStatus is LOADING, and no rows for any other status. The
 * pagingStatus setter compares row visibility before and after the change. It then sends a
 * matching insert or remove notification at position 0, so RecyclerView's view of the list stays
 * consistent with getItemCount.
 */
package com.nordetia.android.legacy.findcontent.sublist.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.common.paging.PagingStatus.Companion.LOADING
import com.nordetia.android.legacy.common.paging.PagingStatus.Companion.LOADING_FIRST
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import javax.inject.Inject

class SubListArticlesLoadingAdapter @Inject constructor() :
    RecyclerView.Adapter<LoadingCellViewHolder>() {

    /**
     * With the initial LOADING_FIRST value the row is hidden, because only LOADING shows it.
     */
    var pagingStatus: PagingStatus = LOADING_FIRST
        set(value) {
            val previousShowing = showLoadingRow()
            val previousStatus = field
            // We can't write the field until after calling showLoadingRow because that will affect the logic.
            field = value
            val newShowing = showLoadingRow()
            // Example: going from LOADING_FIRST to LOADING changes visibility from false to true,
            // which inserts row 0. Going from LOADING to any other status removes row 0.
            if (previousShowing != newShowing) {
                when (previousShowing) {
                    true -> notifyItemRemoved(0)
                    false -> notifyItemInserted(0)
                }
            } else if (newShowing && previousStatus != value) {
                notifyItemChanged(0)
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadingCellViewHolder {
        return (LayoutInflater.from(parent.context)
            .inflate(R.layout.loading_row_item, parent, false))
            .run {
                LoadingCellViewHolder(this)
            }
    }

    override fun onBindViewHolder(
        holder: LoadingCellViewHolder,
        position: Int
    ) {
        // Nothing to do here as we only display one item and it's always the same
    }

    /**
     * Uses the same test as the setter, so the reported count always agrees with the notifications
     * sent.
     */
    override fun getItemCount(): Int {
        return when (showLoadingRow()) {
            true -> 1
            false -> 0
        }
    }

    private fun showLoadingRow(): Boolean { return pagingStatus == LOADING }
}
