/*
 * Binds EmptyState items to shared empty-state view holders for a RecyclerView, with ListAdapter
 * using the injected item callback. Every item gets the shared icon and its own title. Only Search
 * items also get a call-to-action label and a click listener.
 */
package com.nordetia.android.legacy.inbox.views.emptystate.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import com.nordetia.android.legacy.views.emptystate.EmptyStateViewHolder
import javax.inject.Inject

class InboxEmptyStateAdapter @Inject constructor(itemCallback: EmptyStateItemCallback): ListAdapter<EmptyState, EmptyStateViewHolder>(itemCallback) {
    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateViewHolder {
        return EmptyStateViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: EmptyStateViewHolder, position: Int) {
        val emptyState = getItem(position)
        holder.setImageResource(emptyState.icon)
        holder.setDescriptionText(emptyState.title)

        when (emptyState) {
            is EmptyState.Default -> {
                // Default clears the button text and listener because a recycled holder may still
                // carry a Search item's values.
                holder.setCTAButtonText(null)
                holder.setOnClickCTAListener(null)
            }
            is EmptyState.Search -> {
                holder.setCTAButtonText(emptyState.callToActionTitle)
                // The lambda reads onClickCTA at click time, so assigning a new handler also
                // affects rows that are already bound.
                holder.setOnClickCTAListener { onClickCTA() }
            }
        }
    }
}
