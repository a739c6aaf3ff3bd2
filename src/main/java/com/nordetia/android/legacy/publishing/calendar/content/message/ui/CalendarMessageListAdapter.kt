/*
 * Shows calendar messages, notes and placeholders in a RecyclerView, with sticky date side headers
 * that group rows by day. getItemViewType picks a view type from the item's class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to that
 * holder's bind method. getHeaderId decides which rows share a header, and onBindHeaderViewHolder
 * fills that header from the date of the row at the given position. Each holder's click sends an
 * event to OnCalendarItemClickListener, and video play clicks go to onVideoItemClickListener. One
 * DateTimeUtils instance serves headers, message cells and placeholder clicks.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.CalendarMessageItemPlaceholderBinding
import com.nordetia.android.databinding.CalendarMessageListItemContainerBinding
import com.nordetia.android.databinding.CalendarMessageStickyDateHeaderBinding
import com.nordetia.android.databinding.CalendarNoteListItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MessageClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.NoteClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.PlaceholderClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.CalendarMessageListItemDataMapper
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.StickableSideHeader
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter
import com.nordetia.android.legacy.publishing.calendar.content.message.util.CalendarItemDiffCallback
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.TextFormatter

/**
 * The diff callback goes to the superclass to compare list updates, and the class is both the row
 * adapter and the provider of sticky headers.
 */
class CalendarMessageListAdapter(
    private val onCalendarItemClickListener: OnCalendarItemClickListener,
    private val onVideoItemClickListener: (String, View) -> Unit = { _, _ -> },
    diffCallback: CalendarItemDiffCallback = CalendarItemDiffCallback(),
) :
    StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>(diffCallback),
    StickableSideHeader<RecyclerView.ViewHolder> {

    // Shared by header binding, message cell mapping and placeholder clicks, so every row formats
    // dates with the same helper.
    val dateTimeUtils = DateTimeUtils()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // viewType comes from getItemViewType, so the else branch covers VIEW_TYPE_PLACEHOLDER and
        // any other value.
        return when (viewType) {
            VIEW_TYPE_MESSAGE -> {
                val binding =
                    CalendarMessageListItemContainerBinding.inflate(LayoutInflater.from(context), parent, false)

                CalendarMessageViewHolder(binding, imageLoader)
            }
            VIEW_TYPE_NOTE -> {
                val binding = CalendarNoteListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                CalendarNoteViewHolder(binding)
            }
            else -> {
                val binding = CalendarMessageItemPlaceholderBinding.inflate(LayoutInflater.from(context), parent, false)
                CalendarMessagePlaceholderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts give null when the item's type does not match the holder, and each bind
        // method then does nothing.
        when (holder) {
            is CalendarMessageViewHolder -> {
                holder.bindMessage(getItem(position) as? CalendarItem.Message, position)
            }
            is CalendarNoteViewHolder -> {
                holder.bindNote(getItem(position) as? CalendarItem.Note)
            }
            is CalendarMessagePlaceholderViewHolder -> {
                holder.bindPlaceholder(getItem(position) as? CalendarItem.Placeholder)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is neither a Message nor a Note, including a null item, is drawn as a
        // placeholder.
        return when (item) {
            is CalendarItem.Message -> VIEW_TYPE_MESSAGE
            is CalendarItem.Note -> VIEW_TYPE_NOTE
            else -> VIEW_TYPE_PLACEHOLDER
        }
    }

    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        // An Int's hashCode equals its value, so the id is the day of year itself: a row dated 1
        // February gets 32. Neighbouring rows with the same id share one header, and a null item
        // or date gives -1.
        return item?.date?.dayOfYear?.hashCode()?.toLong() ?: -1L
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CalendarMessageStickyDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarMessageStickyDateViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        (holder as CalendarMessageStickyDateViewHolder).itemBinding.apply {
            // The header takes the date of the row at this position, and nothing is bound when
            // that date is null.
            getItem(position)?.date?.let { date ->
                val dayOfMonth = date.dayOfMonth.toString()

                dayOfMonth.also {
                    this.dayOfMonth.text = it
                    this.dayOfWeekAbbreviation.text = dateTimeUtils.getDayAbbreviation(date).uppercase()
                }

                // Only today's header has its day number and weekday recoloured blue.
                if (dateTimeUtils.isToday(date.millis)) {
                    this.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                    this.dayOfWeekAbbreviation.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                }
            }
        }
    }

    // Inner so that holders can reach the adapter's getItem, click listeners and dateTimeUtils.
    inner class CalendarMessageViewHolder(
        private val containerViewBinding: CalendarMessageListItemContainerBinding,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(containerViewBinding.root) {
        private val context = containerViewBinding.root.context

        fun bindMessage(message: CalendarItem.Message?, position: Int) {
            message?.apply {
                styleMessageCell(this)
                // The click sends MessageClicked only when the item carries a publishingMessage,
                // and otherwise it does nothing.
                itemView.setOnClickListener {
                    publishingMessage?.let { message ->
                        onCalendarItemClickListener.onMessageUiEvent(MessageClicked(message))
                    }
                }
                // Marks the last past message before a future one. For example, with the time at
                // 12:00, this row at 09:00 and the next at 15:00, the row is selected. Elvis binds
                // tighter than &&, so the last row or a next row without a date gives false.
                itemView.isSelected =
                    !isLastPosition(position) && date.isBeforeNow && getItem(position + 1)?.date?.isAfterNow ?: false
            }
        }

        private fun styleMessageCell(message: CalendarItem.Message) {
            // A new mapper and formatter are built on every bind. The mapper turns the message and
            // listener into product data, which the container view binds with the image loader and
            // the play callback.
            val calendarMessageListItemDataMapper = CalendarMessageListItemDataMapper(context, dateTimeUtils)
            val textFormatter = TextFormatter(context, dateTimeUtils)
            val productData = calendarMessageListItemDataMapper.from(message, onCalendarItemClickListener)

            containerViewBinding.root.bindData(
                productData = productData,
                textFormatter = textFormatter,
                imageLoader = imageLoader,
                onPlayClicked = onVideoItemClickListener
            )
        }
    }

    inner class CalendarNoteViewHolder(val itemBinding: CalendarNoteListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindNote(note: CalendarItem.Note?) {
            note?.apply {
                val context = itemBinding.root.context
                // mutate() keeps this row's colours from changing other views that share the
                // drawable's state. The layout background must be a GradientDrawable, or the cast
                // throws.
                val background = itemBinding.root.background.mutate() as GradientDrawable

                background.apply {
                    setColor(ContextCompat.getColor(context, note.color.solid))
                    setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.stroke),
                        ContextCompat.getColor(context, note.color.stroke)
                    )
                }

                // With an empty title, the body text fills the title view in normal weight, and
                // otherwise the title is shown in bold.
                if (title.isEmpty()) {
                    itemBinding.title.text = text
                    itemBinding.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    itemBinding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    itemBinding.title.text = title
                }

                itemBinding.root.setOnClickListener {
                    onCalendarItemClickListener.onMessageUiEvent(NoteClicked(note))
                }
            }
        }
    }

    inner class CalendarMessageStickyDateViewHolder(val itemBinding: CalendarMessageStickyDateHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    inner class CalendarMessagePlaceholderViewHolder(val itemBinding: CalendarMessageItemPlaceholderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindPlaceholder(placeholder: CalendarItem.Placeholder?) {
            placeholder?.apply {
                itemBinding.root.setOnClickListener {
                    // The time is worked out on each click from the placeholder's date through
                    // dateTimeUtils.setTime, and the result is sent as PlaceholderClicked.
                    dateTimeUtils.setTime(date, 10).apply {
                        onCalendarItemClickListener.onMessageUiEvent(PlaceholderClicked(this))
                    }
                }
            }
        }
    }
}

/**
 * Distinct view type values, returned by getItemViewType and matched in onCreateViewHolder.
 */
private const val VIEW_TYPE_MESSAGE = 0
private const val VIEW_TYPE_NOTE = 1
private const val VIEW_TYPE_PLACEHOLDER = 2
