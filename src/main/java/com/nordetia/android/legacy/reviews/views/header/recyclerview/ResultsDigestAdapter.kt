/*
 * Shows the options-bar result row through a ListAdapter, whose diffing comes from the injected
 * item callback. Full binds and payload binds both give the holder a view state and a click
 * listener. The listener exists only for Search states and forwards to onClickSearchCTA. Payload
 * binds take their state from a ResultViewStateChangePayload instead of the list item.
 */
package com.nordetia.android.legacy.reviews.views.header.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.databinding.InboxResultBarRowItemBinding
import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState
import javax.inject.Inject

/**
 * Adapter for displaying result digest
 */
class ResultsDigestAdapter @Inject constructor(
    itemCallback: ResultViewStateItemCallback
) : ListAdapter<OptionsBarViewState, ResultViewHolder>(itemCallback) {

    /**
     * click listener for onClicking view CTA action
     */
    var onClickSearchCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(
            InboxResultBarRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = getItem(position)
        val onClick = if (item is OptionsBarViewState.Search) {
            // The listener calls onClickSearchCTA when clicked, not when bound, so reassigning the
            // property later still reaches rows that are already bound.
            View.OnClickListener { onClickSearchCTA() }
        } else null

        holder.bind(item, onClick)
    }

    override fun onBindViewHolder(
        holder: ResultViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the super call falls back to the two-argument onBindViewHolder for a
        // full bind. If payloads exist but none is a ResultViewStateChangePayload, the holder is
        // left as it is.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.find { it is ResultViewStateChangePayload } as? ResultViewStateChangePayload)?.let { payload ->
                val onClick = if (payload.viewState is OptionsBarViewState.Search) {
                    View.OnClickListener { onClickSearchCTA() }
                } else null

                holder.bind(payload.viewState, onClick)
            }
        }

    }
}
