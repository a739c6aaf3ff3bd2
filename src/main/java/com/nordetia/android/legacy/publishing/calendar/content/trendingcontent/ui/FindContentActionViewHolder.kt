/*
 * Fills one action row with its label and icon and forwards taps on the whole row to a callback
 * with that row's Action.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R

import kotlinx.android.extensions.LayoutContainer

class FindContentActionViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(action: Action, onContentActionClicked: (Action) -> Unit) {
        containerView.findViewById<TextView>(R.id.action_title).text = containerView.context.resources.getString(action.name)
        containerView.findViewById<ImageView>(R.id.action_icon).setImageResource(action.icon)

        // Replaced on every bind, so a recycled row reports its newest Action, not the one it
        // showed before.
        containerView.setOnClickListener {
            onContentActionClicked.invoke(action)
        }
    }
}
