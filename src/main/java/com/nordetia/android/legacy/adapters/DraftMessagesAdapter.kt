/*
 * Renders publishing messages as calendar-style rows on top of MessageListAdapter. For each
 * position, getView either returns a loading row for the last slot while more data may arrive, or
 * reuses or inflates a CalendarMessageListItem. It then converts the PublishingMessage through
 * CalendarMessageFactory and CalendarMessageListItemDataMapper, binds the result and routes row
 * clicks to the calendar click listener. The mutable config supplies the network cp ids passed to
 * the factory.
 */
package com.nordetia.android.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.R
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MessageClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListItem
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.CalendarMessageListItemConfig
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.CalendarMessageListItemDataMapper
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftBlockListConfigDTO
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.TextFormatter

/**
 * config is a var, so callers can swap the network filter; every later getView reads the current
 * value.
 */
class DraftMessagesAdapter(
    val context: Context,
    val imageLoader: ImageLoader,
    val mediaMapper: MediaMapper,
    var config: DraftBlockListConfigDTO?,
    val currentGroup: Group,
    val dateTimeUtils: DateTimeUtils,
    val calendarMessageFactory: CalendarMessageFactory,
    private val onCalendarItemClickListener: OnCalendarItemClickListener,
    private val onVideoItemClickListener: ((String, View) -> Unit) = { _, _ -> },
) : MessageListAdapter<Any>(context) {
    // Replaces the inherited textFormatter with one built from this context and a new
    // DateTimeUtils, separate from the injected dateTimeUtils that the data mapper uses.
    init {
        textFormatter = TextFormatter(context, DateTimeUtils())
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // While more data may follow, the last slot is a loading row and never reads messageData;
        // e.g. with count 11 and mightHaveMore true, position 10 shows that row.
        if (position == count - 1 && mightHaveMore) {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.loading_row_item, null)
        }

        // convertView is reused only if it is already a CalendarMessageListItem, so a recycled
        // loading row falls through to a fresh inflate and is not cast.
        val messageView = (if (convertView == null || convertView !is CalendarMessageListItem) {
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.calendar_message_publishing_list_item_container, parent, false)
        } else {
            convertView
        }).run { this as CalendarMessageListItem }

        // Assumes every non-loading entry is a PublishingMessage; any other type throws
        // ClassCastException.
        val message = messageData[position] as PublishingMessage

        // A null config or null enabledNetworkCpIds gives an empty filter list.
        val calendarMessageItem = calendarMessageFactory.toCalendarMessageItem(
            publishingMessage = message,
            filteredCpIds = config?.enabledNetworkCpIds?.map { it.toInt() }?.toList() ?: listOf(),
            groupId = currentGroup.id.toInt(),
        )
        // A new mapper is built on each bind with the row's own context, and full dates are always
        // requested.
        val messageItemDataModel = CalendarMessageListItemDataMapper(messageView.context, dateTimeUtils)
            .from(
                message = calendarMessageItem,
                onCalendarItemClickListener = onCalendarItemClickListener,
                config = CalendarMessageListItemConfig(displayFullDate = true),
            )

        // The video callback defaults to a no-op when the constructor gets none.
        messageView.bindData(messageItemDataModel, textFormatter, imageLoader, onVideoItemClickListener)
        // The click listener is set again on each bind, so a recycled row never reports an earlier
        // message; clicks do nothing when the item carries no publishingMessage.
        messageView.setOnClickListener {
            calendarMessageItem.publishingMessage?.let {
                onCalendarItemClickListener.onMessageUiEvent(MessageClicked(it))
            }
        }
        return messageView
    }

    interface NetworkProvider {
        fun getNetwork(cpIds: List<Int>): Network?
    }
}
