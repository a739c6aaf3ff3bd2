/*
 * Supplies at most one loading row, shown only while pagingStatus is LOADING, so it can sit next
 * to the articles adapter. Assigning pagingStatus tells RecyclerView whether row 0 was inserted or
 * removed.
 */
package com.nordetia.android.findcontent.sublist.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.application.PerActivity
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.holders.LoadingCellViewHolder
import javax.inject.Inject

@PerActivity
class SubListArticlesLoadingAdapter @Inject constructor(private val inflater: LayoutInflater) : RecyclerView.Adapter<LoadingCellViewHolder>() {

    /**
     * Starts at LOADING_FIRST, so the adapter begins with no rows. Row visibility is read before
     * and after the field changes; moving from LOADING to any other status, for example, removes
     * row 0.
     */
    var pagingStatus: PagingStatus = PagingStatus.LOADING_FIRST
        set(status) {
            val oldRow = showLoadingRow()
            val oldStatus = field
            field = status
            val newRow = showLoadingRow()

            if (oldRow != newRow) {
                if (oldRow) {
                    notifyItemRemoved(0)
                } else {
                    notifyItemInserted(0)
                }
            } else {
                if (newRow && oldStatus != status) {
                    notifyItemChanged(0)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingCellViewHolder {
        val itemView = inflater.inflate(R.layout.loading_row_item, parent, false)
        return LoadingCellViewHolder(itemView)
    }

    /**
     * Left empty because the loading layout shows no item data.
     */
    override fun onBindViewHolder(holder: LoadingCellViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return if (showLoadingRow()) 1 else 0
    }

    private fun showLoadingRow(): Boolean = pagingStatus == PagingStatus.LOADING
}
