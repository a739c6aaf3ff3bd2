/*
 * Shows exactly one empty-state row for the hashtag feed, filling in its description, button text
 * and image on bind and routing the button's tap to onClickCTA.
 */
package com.nordetia.android.feeds.network.instagram.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.feeds.view.common.recyclerview.ErrorViewHolder
import com.nordetia.babylon.components.view.emptystate.EmptyStateView

import javax.inject.Inject

class InstagramHashtagEmptyStateAdapter @Inject constructor(private val inflater: LayoutInflater) :
    RecyclerView.Adapter<ErrorViewHolder>() {
    var onClickCTA: () -> Unit = {}

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        // The layout's root must be an EmptyStateView, or the cast throws.
        val parentView = inflater.inflate(R.layout.empty_state_row_item, parent, false) as EmptyStateView
        return ErrorViewHolder(parentView)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.apply {
            setDescriptionText(R.string.feeds_instagram_hashtags_empty_state_description)
            setCTAButtonText(R.string.adjust_hashtags)
            setImageResource(R.drawable.empty_state_hashtags)
            // The listener reads onClickCTA at click time, so a callback assigned after binding
            // still takes effect.
            setOnClickCTAListener(View.OnClickListener { onClickCTA() })
        }
    }
}
