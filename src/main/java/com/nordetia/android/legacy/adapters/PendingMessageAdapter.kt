/*
 * Renders a group's pending publishing messages as calendar message rows. When mightHaveMore is
 * set, the last position shows a loading row instead of a message. getView turns each
 * PublishingMessage into a calendar item through CalendarMessageFactory and maps it with
 * CalendarMessageListItemDataMapper. It binds that data onto a reused or newly inflated
 * CalendarMessageListItem and sends row taps to OnCalendarItemClickListener as MessageClicked
 * events. The list data, count, mightHaveMore and textFormatter come from the MessageListAdapter
 * base.
 */
package com.nordetia.android.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nordetia.android.R
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MessageClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListItem
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.CalendarMessageListItemConfig
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.CalendarMessageListItemDataMapper
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.util.DateTimeUtils

class PendingMessageAdapter(private val currentGroup: Group, context: Context, private val calendarMessageFactory: CalendarMessageFactory, private val onCalendarItemClickListener: OnCalendarItemClickListener, private val imageLoader: ImageLoader, private val dateTimeUtils: DateTimeUtils) :
    MessageListAdapter<Any>(context) {

    var networkId: Int? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        // A loading row is returned only when the last position is reached and mightHaveMore is
        // set. With five entries, for example, position 4 gets the loading layout while positions
        // 0 to 3 get message rows.
        if (position == count - 1 && mightHaveMore) return layoutInflater.inflate(R.layout.loading_row_item, null)

        // A recycled view is reused only if it is already a CalendarMessageListItem, so a recycled
        // loading row is never rebound as a message row.
        val view: View = if (convertView !is CalendarMessageListItem) {
            layoutInflater.inflate(R.layout.calendar_message_publishing_list_item_container, parent, false)
        } else
            convertView

        // The cast relies on the root of the container layout being a CalendarMessageListItem.
        val listItem = view as CalendarMessageListItem
        // The base is typed Any, so the entry is cast here, and any element that is not a
        // PublishingMessage throws ClassCastException.
        val message = messageData[position] as PublishingMessage
        val calendarMessageItem = calendarMessageFactory.toCalendarMessageItem(message, message.customerProfileIds, currentGroup.id)

        // The calendar's item config declares no pending flag, so pending items are rendered with
        // the default config, like any calendar item.
        val data = CalendarMessageListItemDataMapper(listItem.context, dateTimeUtils).from(calendarMessageItem, onCalendarItemClickListener, CalendarMessageListItemConfig())
        listItem.bindData(data, textFormatter, imageLoader)

        // The listener is replaced on every bind, so a recycled row always reports the message it
        // currently shows. A calendar item whose publishingMessage is null produces no event.
        listItem.setOnClickListener {
            val dataItemPublishingMessage = calendarMessageItem.publishingMessage
            if (dataItemPublishingMessage != null) {
                onCalendarItemClickListener.onMessageUiEvent(MessageClicked(dataItemPublishingMessage))
            }
        }
        return view
    }

    interface ActionItemClickListener {
        fun passThroughClick(position: Int)
    }

}
