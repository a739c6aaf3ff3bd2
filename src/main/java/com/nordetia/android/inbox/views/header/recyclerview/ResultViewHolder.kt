/*
 * Holds one header row and fills its title and call-to-action text views from a ResultViewState's
 * resource IDs, for both full and payload rebinds.
 */
package com.nordetia.android.inbox.views.header.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.inbox.views.header.ResultViewState

import kotlinx.android.extensions.LayoutContainer

class ResultViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(viewState: ResultViewState, clickListener: View.OnClickListener) {
        containerView.findViewById<TextView>(R.id.title_view).setText(viewState.title)
        containerView.findViewById<TextView>(R.id.call_to_action_view).setText(viewState.callToActionTitle)
        // The listener goes on the whole row, so a tap anywhere on it triggers the call to action.
        containerView.setOnClickListener(clickListener)
    }
}
