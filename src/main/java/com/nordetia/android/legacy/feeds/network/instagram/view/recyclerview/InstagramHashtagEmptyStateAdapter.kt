/*
 * Supplies one fixed row saying there are no hashtag posts, with an image, a description and a
 * button to adjust hashtags; pressing the button runs onClickCTA.
 */
package com.nordetia.android.legacy.feeds.network.instagram.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.feeds.view.common.recyclerview.ErrorViewHolder
import com.nordetia.android.legacy.views.emptystate.EmptyStateView

import javax.inject.Inject

class InstagramHashtagEmptyStateAdapter @Inject constructor() :
    RecyclerView.Adapter<ErrorViewHolder>() {

    /**
     * Runs on each button press, and does nothing until the host assigns it.
     */
    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder =
        ErrorViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.empty_state_row_item, parent, false) as EmptyStateView
        )

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.setDescriptionText(R.string.feeds_instagram_hashtags_empty_state_description)
        holder.setCTAButtonText(R.string.adjust_hashtags)
        holder.setImageResource(R.drawable.empty_state_hashtags)
        // The listener looks up onClickCTA at click time, so a callback assigned after binding
        // still takes effect.
        holder.setOnClickCTAListener { onClickCTA.invoke() }
    }

    /**
     * The adapter always has exactly one row, whatever the data.
     */
    override fun getItemCount(): Int = 1
}
