/*
 * Wraps updated message-type UI data so the adapter can rebind only a row's selection state.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.recyclerview

import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData

data class CalendarFilterMessageTypeChangePayload(val messageTypedata: CalendarFilterMessageTypeUIData)
