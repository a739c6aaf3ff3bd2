/*
 * Adapter that shows at most one empty-state row. Setting emptyStateData to a non-null value makes
 * the count 1 and binds its description, call-to-action text and a fixed image into the holder,
 * while null clears the list. Tapping the call-to-action button calls the data's onClickCTA.
 */
package com.nordetia.android.findcontent.list.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.feeds.view.common.recyclerview.ErrorViewHolder
import com.nordetia.android.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.babylon.components.view.emptystate.EmptyStateView

import javax.inject.Inject

class ArticlesEmptyStateAdapter @Inject constructor(private val inflater: LayoutInflater) : RecyclerView.Adapter<ErrorViewHolder>() {

    /**
     * Every assignment, even of the same value, refreshes the whole list, so getItemCount and
     * onBindViewHolder see the new data at once.
     */
    var emptyStateData: EmptyStateData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        val view = inflater.inflate(R.layout.empty_state_row_item, parent, false)
        // The cast throws if the layout's root view is not an EmptyStateView.
        return ErrorViewHolder(view as EmptyStateView )
    }

    override fun getItemCount(): Int {
        return if (emptyStateData != null) 1 else 0
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        emptyStateData?.apply {
            holder.setDescriptionText(this.descriptionResId)
            holder.setCTAButtonText(this.ctaResId)
            holder.setImageResource(R.drawable.binoculars_no_background)
            holder.setOnClickCTAListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onClickCTA.invoke()
                }
            })
        }
    }
}
