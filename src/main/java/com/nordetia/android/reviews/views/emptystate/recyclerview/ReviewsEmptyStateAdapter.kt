/*
 * Shows EmptyState items in a RecyclerView: each bind sets icon and description, then sets or
 * clears the call-to-action by variant. Button taps go through onClickCTA, which callers assign
 * after construction.
 */
package com.nordetia.android.reviews.views.emptystate.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.reviews.views.emptystate.EmptyState
import com.nordetia.babylon.components.view.emptystate.EmptyStateViewHolder
import javax.inject.Inject

class ReviewsEmptyStateAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: EmptyStateItemCallback,
) : ListAdapter<EmptyState, EmptyStateViewHolder>(itemCallback) {

    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateViewHolder {
        return EmptyStateViewHolder.create(
            inflater,
            parent,
        )
    }

    override fun onBindViewHolder(holder: EmptyStateViewHolder, position: Int) {
        val viewState = getItem(position)
        holder.setImageResource(viewState.icon)
        holder.setDescriptionText(viewState.title)

        when (viewState) {
            is EmptyState.Default -> {
                // Clearing both is needed because holders are recycled: one that last showed a
                // Search state would otherwise keep its button text and listener.
                holder.setCTAButtonText(null)
                holder.setOnClickCTAListener(null)
            }
            is EmptyState.Search -> {
                holder.setCTAButtonText(
                    stringId = viewState.callToActionTitle
                )
                holder.setOnClickCTAListener(
                    listener = View.OnClickListener {
                        // Reads onClickCTA at tap time, so a handler assigned after binding still
                        // takes effect.
                        this@ReviewsEmptyStateAdapter.onClickCTA()
                    }
                )
            }
        }
    }
}
