/*
 * Click listener for a message row. onClick reports the first message it was given, together with
 * that message's genericMessage, to the adapter's onMessageClicked, and does nothing when
 * genericMessage is null.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.view.View

import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem

class CalendarMessageListAdapterCalendarMessageViewHolderBindMessageInlinedLetLambda1(
    private val messageItem: CalendarItem.Message,
    private val holder: CalendarMessageListAdapter.CalendarMessageViewHolder,
    private val message: CalendarItem.Message,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        messageItem.genericMessage?.let { message ->
            holder.adapter.onCalendarItemClickListener.onMessageClicked(messageItem, message)
        }
    }
}
