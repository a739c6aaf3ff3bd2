/*
 * Matches every recycler view holder except a TrendingContentViewHolder, so trending rows can be
 * told apart from message rows.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.TrendingContentViewHolder

internal object CalendarMessageListFragmentSetupCalendarMessagesRecyclerViewClosure : (RecyclerView.ViewHolder) -> Boolean {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): Boolean =
        viewHolder !is TrendingContentViewHolder
}
