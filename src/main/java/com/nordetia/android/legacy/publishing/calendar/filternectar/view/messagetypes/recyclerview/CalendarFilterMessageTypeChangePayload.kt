/*
 * Wraps the updated message-type UI data so the adapter's partial rebind can refresh one row.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview

import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData

data class CalendarFilterMessageTypeChangePayload(
    val messageTypedata: CalendarFilterMessageTypeUIData
)
