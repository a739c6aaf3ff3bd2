/*
 * Shows the options bar as a RecyclerView list of OptionsBarViewState items, diffed by the
 * injected item callback and inflated from one row layout. Click callbacks live in replaceable
 * lambda properties. Each bind wraps them in fresh listeners chosen by the item's type, and those
 * listeners read the property at click time, so reassigning a property also affects rows bound
 * earlier. A partial bind that carries a ResultViewStateChangePayload rebinds from the payload's
 * state, not from the list item.
 */
package com.nordetia.android.reviews.views.header.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.reviews.views.header.OptionsBarViewState

import javax.inject.Inject

internal class ResultsDigestAdapter @Inject constructor(itemCallback: ResultViewStateItemCallback,
                                                                                     private val inflater: LayoutInflater
) :
        ListAdapter<OptionsBarViewState, ResultViewHolder>(itemCallback) {

    /**
     * The no-op defaults mean taps do nothing until the host assigns these.
     */
    var onClickSearchCTA: () -> Unit = {}
    var onClickSortOrder: () -> Unit = {}
    var onClickBulkModeToggle: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        // The row is not attached to the parent, because RecyclerView adds it; the parent still
        // supplies the layout params.
        val view = inflater.inflate(R.layout.inbox_result_bar_row_item, parent, false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = getItem(position)
        // A Default item gets the sort and bulk-mode listeners, a Search item gets the row
        // listener, and any other state gets none.
        val sortOrderListener = if (item is OptionsBarViewState.Default) View.OnClickListener { onClickSortOrder() } else null
        val bulkModeToggleListener = if (item is OptionsBarViewState.Default) View.OnClickListener { onClickBulkModeToggle() } else null
        val searchCTAListener = if (item is OptionsBarViewState.Search) View.OnClickListener { onClickSearchCTA() } else null
        holder.bind(item, sortOrderListener, bulkModeToggleListener, searchCTAListener)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first matching payload is used. If the payloads are non-empty but none has
            // this type, the holder is not rebound at all.
            val payload = payloads.find { it is ResultViewStateChangePayload } as? ResultViewStateChangePayload
            payload?.let {
                val viewState = payload.viewState
                val sortOrderListener = if (viewState is OptionsBarViewState.Default) View.OnClickListener { onClickSortOrder() } else null
                val bulkModeToggleListener = if (viewState is OptionsBarViewState.Default) View.OnClickListener { onClickBulkModeToggle() } else null
                val searchCTAListener = if (viewState is OptionsBarViewState.Search) View.OnClickListener { onClickSearchCTA() } else null
                holder.bind(viewState, sortOrderListener, bulkModeToggleListener, searchCTAListener)
            }
        } else {
            // With no payloads, the base class falls back to the full two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
