/*
 * Renders EmptyState items in a RecyclerView, diffing lists with the injected item callback and
 * creating an EmptyStateViewHolder per row. Every row gets the shared icon and the title, and the
 * when branch decides whether a call-to-action button is wired up.
 */
package com.nordetia.android.inbox.views.emptystate.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.inbox.views.emptystate.EmptyState
import com.nordetia.babylon.components.view.emptystate.EmptyStateViewHolder

import javax.inject.Inject

class InboxEmptyStateAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: EmptyStateItemCallback
) : ListAdapter<EmptyState, EmptyStateViewHolder>(itemCallback) {

    /**
     * Search buttons invoke this at click time, so reassigning it later still affects rows that
     * are already bound.
     */
    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateViewHolder {
        return EmptyStateViewHolder.create(inflater, parent)
    }

    override fun onBindViewHolder(holder: EmptyStateViewHolder, position: Int) {
        val viewState = getItem(position)
        holder.setImageResource(viewState.icon)
        holder.setDescriptionText(viewState.title)

        when (viewState) {
            is EmptyState.Default -> {
                // Nulls are set explicitly because a recycled holder may still hold a Search row's
                // button text and listener.
                holder.setCTAButtonText(null)
                holder.setOnClickCTAListener(null)
            }
            is EmptyState.Search -> {
                holder.setCTAButtonText(viewState.callToActionTitle)
                holder.setOnClickCTAListener(View.OnClickListener {
                    onClickCTA()
                })
            }
        }
    }
}
