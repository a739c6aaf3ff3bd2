package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import javax.inject.Inject

/**
 * Rows are the same when they filter by the same message type; a change of the selection alone is
 * handed to the adapter as a payload, so only the checkbox is rebound.
 */
class CalendarFilterMessageTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<CalendarFilterMessageTypeUIData>() {

    override fun areItemsTheSame(oldItem: CalendarFilterMessageTypeUIData, newItem: CalendarFilterMessageTypeUIData): Boolean =
        oldItem.messageType == newItem.messageType

    override fun areContentsTheSame(oldItem: CalendarFilterMessageTypeUIData, newItem: CalendarFilterMessageTypeUIData): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: CalendarFilterMessageTypeUIData, newItem: CalendarFilterMessageTypeUIData): Any =
        CalendarFilterMessageTypeChangePayload(newItem)
}
