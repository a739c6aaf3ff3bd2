/*
 * Binds one options-bar row from an OptionsBarViewState, filling the title and call-to-action
 * labels and choosing which view takes clicks. A Default state puts the sort-order and bulk-mode
 * listeners on the two labels and clears the row's own listener. A Search state clears the label
 * listeners and puts the single onClick listener on the whole row. When the state reports itself
 * empty, both labels lose their text and get no listener. Each branch resets all three listeners,
 * since a recycled holder may still carry listeners from an earlier bind.
 */
package com.nordetia.android.reviews.views.header.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.reviews.views.header.OptionsBarViewState

import kotlinx.android.extensions.LayoutContainer

internal class ResultViewHolder(override val containerView: View,) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Callers pass null for listeners that do not fit the state; a state that is neither Default
     * nor Search leaves the row as it was.
     */
    fun bind(
            viewState: OptionsBarViewState,
            onClickSortOrder: View.OnClickListener?,
            onClickBulkModeToggle: View.OnClickListener?,
            onClick: View.OnClickListener?,
    ) {
        if (viewState is OptionsBarViewState.Default) {
            if (viewState.isEmpty()) {
                containerView.findViewById<TextView>(R.id.title_view).text = null
                containerView.findViewById<TextView>(R.id.title_view).setOnClickListener(null)
                containerView.findViewById<TextView>(R.id.call_to_action_view).text = null
                containerView.findViewById<TextView>(R.id.call_to_action_view).setOnClickListener(null)
            } else {
                containerView.findViewById<TextView>(R.id.title_view).text = viewState.sortOrderTitle
                containerView.findViewById<TextView>(R.id.title_view).setOnClickListener(onClickSortOrder)

                containerView.findViewById<TextView>(R.id.call_to_action_view).text = viewState.bulkModeTitle
                containerView.findViewById<TextView>(R.id.call_to_action_view).setOnClickListener(onClickBulkModeToggle)
            }
            // In Default mode only the labels react to taps, so the row drops any listener left
            // from a Search bind.
            containerView.setOnClickListener(null)
        } else if (viewState is OptionsBarViewState.Search) {
            // The labels drop any click left from a Default bind, so a tap on them reaches the row.
            containerView.findViewById<TextView>(R.id.title_view).setOnClickListener(null)
            // Passing null to setOnClickListener does not undo the clickable flag set when a
            // listener was attached, so the flag is cleared here.
            containerView.findViewById<TextView>(R.id.title_view).isClickable = false
            containerView.findViewById<TextView>(R.id.call_to_action_view).setOnClickListener(null)
            containerView.findViewById<TextView>(R.id.call_to_action_view).isClickable = false
            if (viewState.isEmpty()) {
                containerView.findViewById<TextView>(R.id.title_view).text = null
                containerView.findViewById<TextView>(R.id.call_to_action_view).text = null
                containerView.setOnClickListener(null)
            } else {
                containerView.findViewById<TextView>(R.id.title_view).text = viewState.title
                containerView.findViewById<TextView>(R.id.call_to_action_view).text = viewState.callToActionTitle
                // Only a non-empty Search state makes the whole row tappable.
                containerView.setOnClickListener(onClick)
            }
        }
    }
}
