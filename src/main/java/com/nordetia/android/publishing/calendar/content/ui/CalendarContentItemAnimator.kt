/*
 * Changes RecyclerView's removal animation so trending content rows are animated as a move, while
 * all other rows keep the default fade-out.
 */
package com.nordetia.android.publishing.calendar.content.ui

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.TrendingContentViewHolder

class CalendarContentItemAnimator : DefaultItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        return when (holder) {
            // Trending content slides up out of view instead of fading
            is TrendingContentViewHolder -> {
                // The move runs from the view's current y back to 0. With y at 120, deltaY is
                // -120. With y at 0 the distance is zero, so DefaultItemAnimator ends the move at
                // once and returns false.
                super.animateMove(holder, 0, holder.containerView.y.toInt(), 0,0)
            }
            else -> super.animateRemove(holder)
        }
    }
}
