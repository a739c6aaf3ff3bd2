package com.nordetia.android.legacy.inbox.views.emptystate.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import javax.inject.Inject

/**
 * The empty state list holds a single row, so any two states are the same row and a changed state
 * rebinds it.
 */
class EmptyStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<EmptyState>() {
    override fun areItemsTheSame(oldItem: EmptyState, newItem: EmptyState): Boolean = true

    override fun areContentsTheSame(oldItem: EmptyState, newItem: EmptyState): Boolean = oldItem == newItem
}
