package com.nordetia.android.legacy.publishing.calendar.content.ui

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.TrendingContentViewHolder

/**
 * Animates the removal of trending content in the calendar with the sticky headers
 * as a move rather than the default removal animation.
 */
class CalendarContentItemAnimator : DefaultItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is TrendingContentViewHolder) {
            // Trending content slides up by its own y offset instead of fading, so removal reads
            // as a move alongside the sticky headers.
            return super.animateMove(holder, 0, holder.itemView.y.toInt(), 0, 0)
        }

        return super.animateRemove(holder)
    }
}
