/*
 * Shows empty-state entries in a RecyclerView, binding each one's icon and title into a shared
 * empty-state view holder. ListAdapter diffs the list through the injected item callback, so
 * content changes arrive through submitList. Only search entries get a call-to-action button, and
 * every button click is routed to one replaceable callback.
 */
package com.nordetia.android.legacy.reviews.views.emptystate.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.legacy.reviews.views.emptystate.EmptyState
import com.nordetia.android.legacy.views.emptystate.EmptyStateViewHolder
import javax.inject.Inject

class ReviewsEmptyStateAdapter @Inject constructor(
    itemCallback: EmptyStateItemCallback,
) : ListAdapter<EmptyState, EmptyStateViewHolder>(itemCallback) {

    /**
     * Looked up when the button is clicked, not when the row is bound, so reassigning it later
     * still takes effect on bound rows.
     */
    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateViewHolder =
        EmptyStateViewHolder.create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: EmptyStateViewHolder, position: Int) {
        val emptyState = getItem(position)

        holder.setImageResource(emptyState.icon)
        holder.setDescriptionText(emptyState.title)

        when (emptyState) {
            is EmptyState.Default -> {
                // Passing null clears button text and listener left over from a recycled holder
                // that last showed a search entry.
                holder.setCTAButtonText(null)
                holder.setOnClickCTAListener(null)
            }
            is EmptyState.Search -> {
                holder.setCTAButtonText(emptyState.callToActionTitle)
                holder.setOnClickCTAListener {
                    onClickCTA()
                }
            }
        }
    }
}
