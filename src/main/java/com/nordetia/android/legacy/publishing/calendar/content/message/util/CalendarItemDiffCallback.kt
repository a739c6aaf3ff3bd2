package com.nordetia.android.legacy.publishing.calendar.content.message.util

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem

/**
 * Calendar rows are the same item when they are of the same kind with the same id; their contents
 * are the same when the items are equal.
 */
class CalendarItemDiffCallback : DiffUtil.ItemCallback<CalendarItem>() {
    override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
        oldItem::class == newItem::class && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
        oldItem == newItem
}
