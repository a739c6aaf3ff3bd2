/*
 * Binds the single options-bar result row. A Default state collapses the item into a hidden,
 * zero-sized view. A Search state shows it full width and either clears or fills its title,
 * call-to-action text and click listener, depending on whether the search is empty.
 */
package com.nordetia.android.legacy.reviews.views.header.recyclerview

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.InboxResultBarRowItemBinding
import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState

class ResultViewHolder(
    val itemBinding: InboxResultBarRowItemBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(viewState: OptionsBarViewState, onClick: View.OnClickListener?) {
        // Both branches set visibility and layout params, so a recycled holder that switches
        // between states never keeps the other state's size.
        when (viewState) {
            is OptionsBarViewState.Default -> {
                // display zero size view
                itemView.visibility = View.GONE
                // resize view to 0 width/height
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            is OptionsBarViewState.Search -> {
                // display view
                itemView.visibility = View.VISIBLE
                // fill the width, wrap the height
                itemView.layoutParams = RecyclerView.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )

                // An empty search still shows the row, but with no text. Its listener is removed
                // so a recycled holder cannot fire a click left over from an earlier bind.
                if (viewState.isEmpty) {
                    itemBinding.titleView.text = null
                    itemBinding.callToActionView.text = null
                    itemBinding.root.setOnClickListener(null)
                } else {
                    itemBinding.titleView.setText(viewState.title)
                    itemBinding.callToActionView.setText(viewState.callToActionTitle)
                    itemBinding.root.setOnClickListener(onClick)
                }
            }
        }

    }
}
