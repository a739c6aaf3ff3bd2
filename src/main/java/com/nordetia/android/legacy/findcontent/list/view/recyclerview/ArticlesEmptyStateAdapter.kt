/*
 * Shows at most one empty-state row in a RecyclerView, driven by emptyStateData. Setting that data
 * refreshes the list, and getItemCount reports a row only while the data is non-null.
 * onBindViewHolder then fills the inflated EmptyStateView from the data.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.legacy.views.emptystate.EmptyStateView
import javax.inject.Inject

class ArticlesEmptyStateAdapter @Inject constructor() : RecyclerView.Adapter<ErrorViewHolder>() {

    /**
     * Any assignment, including null, calls notifyDataSetChanged, so the row appears or disappears
     * at once.
     */
    var emptyStateData: EmptyStateData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): ErrorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rowView = inflater.inflate(R.layout.empty_state_row_item, parent, false)
        // The cast needs the root of empty_state_row_item to be an EmptyStateView; any other root
        // throws ClassCastException here.
        return ErrorViewHolder(rowView as EmptyStateView)
    }

    /**
     * A single empty state row is shown while [emptyStateData] is set, otherwise nothing.
     */
    override fun getItemCount() = if (emptyStateData == null) 0 else 1

    override fun onBindViewHolder(
            holder: ErrorViewHolder,
            position: Int,
    ) {
        // If the data was cleared before binding, the holder is left as it was.
        emptyStateData?.run {
            holder.setDescriptionText(descriptionResId)
            holder.setCTAButtonText(ctaResId)
            holder.setImageResource(R.drawable.binoculars_no_background)
            // The click runs onClickCTA of the data object bound here, not of any later value.
            holder.setOnClickCTAListener {
                onClickCTA.invoke()
            }
        }

    }

}
