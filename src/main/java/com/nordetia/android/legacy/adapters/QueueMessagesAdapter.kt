/*
 * Renders queued publishing messages as calendar message rows for one group, with a loading row at
 * the end while mightHaveMore is set. getView converts each message with CalendarMessageFactory,
 * scoped to the current group's id. It maps the result through CalendarMessageListItemDataMapper,
 * passing true to CalendarMessageListItemConfig. It then binds the row with the base's
 * textFormatter, the image loader and the video callback. Row taps reach
 * OnCalendarItemClickListener as MessageClicked events, carrying the calendar item's
 * publishingMessage.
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

class QueueMessagesAdapter(
    private val currentGroup: Group,
    context: Context,
    private val imageLoader: ImageLoader,
    private val dateTimeUtils: DateTimeUtils,
    private val calendarMessageFactory: CalendarMessageFactory,
    private val onCalendarItemClickListener: OnCalendarItemClickListener,
    private val onVideoItemClickListener: (String, View) -> Unit = { _, _ -> }
) : MessageListAdapter<PublishingMessage>(
    context
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only the last position becomes a loading row, and only while mightHaveMore holds. It is
        // inflated with parent and attachToRoot false, so it takes the parent's layout params
        // without being added to it.
        if (position == count - 1 && mightHaveMore) {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return layoutInflater.inflate(R.layout.loading_row_item, parent, false)
        }

        // A recycled view is reused only if it is already a CalendarMessageListItem, which keeps a
        // recycled loading row from being cast below.
        val view: View = if (convertView !is CalendarMessageListItem) {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflater.inflate(
                R.layout.calendar_message_publishing_list_item_container, parent, false
            )
        } else
            convertView

        val listItem = view as CalendarMessageListItem
        // The entry at this position must be a PublishingMessage, or the cast throws
        // ClassCastException.
        val message = messageData[position] as PublishingMessage
        val calendarMessageItem =
            calendarMessageFactory.toCalendarMessageItem(
                message, message.customerProfileIds, currentGroup.id
            )

        // A fresh mapper is built on every bind using the row's own context.
        val data = CalendarMessageListItemDataMapper(
            listItem.context, dateTimeUtils
        ).from(
            calendarMessageItem, onCalendarItemClickListener, CalendarMessageListItemConfig(true)
        )

        listItem.bindData(data, textFormatter, imageLoader, onVideoItemClickListener)

        // The listener is reset on every bind so a recycled row reports its current message. It
        // does nothing when publishingMessage is null.
        listItem.setOnClickListener {
            calendarMessageItem.publishingMessage?.let { message ->
                onCalendarItemClickListener.onMessageUiEvent(MessageClicked(message))
            }
        }

        return view
    }
}
