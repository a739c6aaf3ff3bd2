/*
 * Shows a day-grouped list of calendar items as three row kinds (messages, notes and
 * placeholders), with sticky side headers that show each row's date. getItemViewType picks the row
 * kind from the item's subtype, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the item back and calls that holder's bind method. Message rows are
 * filled by style helpers on the adapter, each given the holder's views and the message. A
 * recycled view keeps any state a helper does not reset. Clicks go to the injected
 * OnCalendarItemClickListener and MediaItemClickListener.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.extensions.setTextWithMentions
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.publishing.approval.repository.domain.PendingMessage
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter
import com.nordetia.android.publishing.calendar.content.message.util.CalendarItemDiffCallback
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.publishing.location.util.NetworkLocationMap
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.ExpandableTextView
import com.nordetia.android.views.MultiImageView
import com.nordetia.android.views.components.VideoView
import java.util.Locale
import javax.inject.Inject

private const val VIEW_TYPE_MESSAGE = 0
private const val VIEW_TYPE_NOTE = 1
private const val VIEW_TYPE_PLACEHOLDER = 2

/**
 * Items are held by the StickySideHeaderRecyclerViewAdapter base, which receives the diff
 * callback. Every method here treats getItem as possibly null and checks before reading an item's
 * fields.
 */
class CalendarMessageListAdapter @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val textFormatter: TextFormatter,
    private val onCalendarItemClickListener: OnCalendarItemClickListener,
    private val mediaItemClickListener: MediaItemClickListener,
    diffCallback: CalendarItemDiffCallback
) : StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>(diffCallback) {

    /**
     * Holder for placeholder rows. Its only behaviour is a click listener that reports the
     * placeholder's date.
     */
    inner class CalendarMessagePlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindPlaceholder(placeholder: CalendarItem.Placeholder?) {

            if (placeholder != null) {
                // The listener keeps this placeholder, so a click reports the date of the item
                // bound here.
                itemView.setOnClickListener(CalendarMessageListAdapterCalendarMessagePlaceholderViewHolderBindPlaceholderInlinedLetLambda1(placeholder, this))
            }
        }
    }

    /**
     * Looks up every child view once at construction, so rebinding a recycled row only updates
     * contents. The views are then passed to the adapter's style helpers on each bind.
     */
    inner class CalendarMessageViewHolder(view: View, imageLoader: ImageLoader) : RecyclerView.ViewHolder(view) {

        private val context: Context = view.context
        private val overlay: View = view.findViewById(R.id.message_overlay)
        private val typeIcon: TextView = view.findViewById(R.id.type_icon)
        private val dateTextView: TextView = view.findViewById(R.id.date)
        private val networkLogoImageView: ImageView = view.findViewById(R.id.network_logo)
        private val profileTextView: TextView = view.findViewById(R.id.profile)
        private val profilesCountTextView: TextView = view.findViewById(R.id.profiles_count)
        private val locationTextView: TextView = view.findViewById(R.id.cal_location)
        private val messageTextView: ExpandableTextView = view.findViewById(R.id.message)
        private val mediaContainer: FrameLayout = view.findViewById(R.id.media_container)
        private val multiImageView: MultiImageView = view.findViewById(R.id.multi_image_view)
        private val videoView: VideoView = view.findViewById(R.id.video_view)
        private val gmbEventContainer: View = view.findViewById(R.id.gmb_event_details)
        private val editInlineActionImageView: ImageView = view.findViewById(R.id.inline_action_edit)
        private val tagInlineActionImageView: ImageView = view.findViewById(R.id.inline_action_tag)
        private val gridInlineActionImageView: ImageView = view.findViewById(R.id.inline_action_grid)
        private val approvalApproveInlineActionImageView: ImageView = view.findViewById(R.id.inline_action_approve)
        private val commentsAndActivityInlineActionImageView: ImageView = view.findViewById(R.id.inline_action_comments_and_activity)
        private val moreInlineActionImageView: ImageView = view.findViewById(R.id.inline_action_more)
        private val publisherTextView: TextView = view.findViewById(R.id.publisher)
        private val approvalWorkflowInfo: TextView = view.findViewById(R.id.approval_workflow_info)

        /**
         * A null message leaves the row untouched. Otherwise it styles the cell, sets the click
         * listener and works out the past/upcoming boundary selection.
         */
        fun bindMessage(message: CalendarItem.Message?, position: Int) {

            if (message != null) {
                styleMessageCell(message)
                itemView.setOnClickListener(CalendarMessageListAdapterCalendarMessageViewHolderBindMessageInlinedLetLambda1(message, this, message, position))

                // Marks the last past message that is followed by an upcoming one
                val messageDateTime = message.date
                // Selected only when this message is in the past and the next item is in the
                // future. For example, rows at 9:00 and 11:00 seen at 10:00 select the 9:00 row.
                // isLastPosition is checked first, so getItem(position + 1) is not reached for the
                // final row.
                val isSelected = !isLastPosition(position) && messageDateTime.isBeforeNow && getItem(position + 1)?.date?.isAfterNow == true

                // Assigned on every non-null bind, including false, so a recycled row drops a
                // selection from its previous item.
                itemView.isSelected = isSelected
            }
        }

        /**
         * Runs the adapter's style helpers in a fixed order over this holder's views. The overlay
         * is shown only for Sent messages.
         */
        private fun styleMessageCell(message: CalendarItem.Message) {

            overlay.visibility = if (message.messageType is PublishingMessageType.Sent) View.VISIBLE else View.GONE
            styleDateTime(context, typeIcon, dateTextView, message)
            styleProfile(context, networkLogoImageView, profileTextView, profilesCountTextView, message)
            styleLocation(context, locationTextView, message)
            styleTextMessage(messageTextView, message)
            styleMediaView(mediaContainer, multiImageView, videoView, message)
            styleGoogleMyBusinessEvent(gmbEventContainer, message)
            styleInlineActions(
                context,
                approvalWorkflowInfo,
                editInlineActionImageView,
                tagInlineActionImageView,
                gridInlineActionImageView,
                commentsAndActivityInlineActionImageView,
                approvalApproveInlineActionImageView,
                moreInlineActionImageView,
                message
            )
            stylePublisher(context, publisherTextView, message)
        }

        /**
         * Shows the event block only when the message carries event options. In that case the
         * title is set and the start/end dates are formatted as one range with the "MMM d"
         * pattern.
         */
        private fun styleGoogleMyBusinessEvent(gmbEventContainer: View, message: CalendarItem.Message) {

            val eventOptions = message.gmbOptions?.eventOptions

            if (eventOptions != null) {
                gmbEventContainer.visibility = View.VISIBLE

                val titleTextView: TextView = gmbEventContainer.findViewById(R.id.event_title)
                titleTextView.text = eventOptions.title

                val dateTextView: TextView = gmbEventContainer.findViewById(R.id.event_date)
                dateTextView.text = dateTimeUtils.asRange(eventOptions.startDate, eventOptions.endDate, "MMM d")

                // Both branches set the time view's visibility, so a recycled row hides a time
                // range left from an earlier event.
                if (eventOptions.includeTimes) {

                    val timeTextView: TextView = gmbEventContainer.findViewById(R.id.event_time)
                    timeTextView.visibility = View.VISIBLE

                    // Uses the same start/end range with an "h:mm a" pattern, lowercased in the
                    // default locale, so a marker such as PM is shown as pm.
                    timeTextView.text = dateTimeUtils.asRange(eventOptions.startDate, eventOptions.endDate, "h:mm a").lowercase(Locale.getDefault())
                } else {
                    val timeTextView: TextView = gmbEventContainer.findViewById(R.id.event_time)
                    timeTextView.visibility = View.GONE
                }
            } else {
                gmbEventContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Holder for note rows: it colours the card from the note's colour pair and shows either the
     * title or the text.
     */
    inner class CalendarNoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindNote(note: CalendarItem.Note?) {

            if (note != null) {
                with(itemView) {
                    val context = this.context
                    // mutate() gives this row its own drawable state, so recolouring one note does
                    // not change other views that share the same background drawable.
                    val bgShape = background.mutate() as GradientDrawable
                    // Fill and stroke come from the note's colour resources. The stroke width
                    // comes from the stroke dimension.
                    bgShape.setColor(ContextCompat.getColor(context, note.color.solid))
                    bgShape.setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.stroke),
                        ContextCompat.getColor(context, note.color.stroke)
                    )

                    // A note with an empty title shows its text in the title view in normal
                    // weight. A note with a title shows only the title, in bold. Both branches set
                    // the typeface, so recycled rows do not keep the other style.
                    if (note.title.isEmpty()) {
                        findViewById<TextView>(R.id.title).text = note.text
                        findViewById<TextView>(R.id.title).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    } else {
                        findViewById<TextView>(R.id.title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        findViewById<TextView>(R.id.title).text = note.title
                    }

                    // The listener keeps this note, so a click reports the note bound here.
                    setOnClickListener(CalendarMessageListAdapterCalendarNoteViewHolderBindNoteInlinedLetLambda1(note, this@CalendarNoteViewHolder, note))
                }
            }
        }
    }

    /**
     * Any view type other than message or note inflates the placeholder layout, matching the else
     * branch of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return when (viewType) {
            CALENDAR_MESSAGE_VIEW_TYPE -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.calendar_message_list_item, parent, false)
                val imageLoader = getImageLoader()

                CalendarMessageViewHolder(view, imageLoader)
            }

            CALENDAR_NOTE_VIEW_TYPE -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.calendar_note_list_item, parent, false)

                CalendarNoteViewHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.calendar_message_item_placeholder, parent, false)
                CalendarMessagePlaceholderViewHolder(view)
            }
        }
    }

    /**
     * Casts with as?, so an item that does not match its holder's kind reaches the bind method as
     * null and the row is skipped. Holders of any other type are ignored here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is CalendarMessageViewHolder -> {
                val item = getItem(position) as? CalendarItem.Message

                holder.bindMessage(item, position)
            }
            is CalendarNoteViewHolder -> {
                val item = getItem(position) as? CalendarItem.Note

                holder.bindNote(item)
            }
            is CalendarMessagePlaceholderViewHolder -> {
                val item = getItem(position) as? CalendarItem.Placeholder

                holder.bindPlaceholder(item)
            }
        }
    }

    private fun styleTextMessage(messageTextView: ExpandableTextView, message: CalendarItem.Message) {

        messageTextView.setTextWithMentions(message.textData)
    }

    /**
     * The type icon takes its background and text from the message type's resources. The date line
     * uses the recurring form only when recurring is above 1. For example, recurring = 3 builds
     * the count string from "3", places it after the display time in date_time_and_recurring, and
     * highlights just that count in bold aqua_600. With 1 or less, only the display time is shown.
     */
    private fun styleDateTime(context: Context, typeIcon: TextView, dateTextView: TextView, message: CalendarItem.Message) {

        val recurringCount = message.recurring
        val hasRecurringMessages = recurringCount > 1

        typeIcon.setBackgroundResource(message.messageType.iconAliasResourceId)
        typeIcon.text = context.getString(message.messageType.iconTextResourceId)

        val messageDateString: String = dateTimeUtils.getMessageDisplayTime(message.date)

        if (hasRecurringMessages) {

            val recurringCountText = context.getString(R.string.date_time_recurring_count, recurringCount.toString())
            val recurringText = context.getString(R.string.date_time_and_recurring, messageDateString, recurringCountText)

            textFormatter.setBoldColoredText(dateTextView, recurringText, mutableListOf(recurringCountText), R.color.aqua_600)
        } else {
            dateTextView.text = messageDateString
        }
    }

    /**
     * Pinterest profiles show the network name and others show usernameOrScreennameWithPrefix.
     * networkCount - 1 is the number of further profiles. For example, networkCount 4 shows the
     * plus string with 3, while 1 gives 0 and hides the count.
     */
    private fun styleProfile(context: Context, networkLogoImageView: ImageView, profileTextView: TextView, profilesCountTextView: TextView, message: CalendarItem.Message) {

        message.network?.let {
            networkLogoImageView.setImageResource(it.social.iconResourceId)
            profileTextView.text = if (it.social.isPinterest) it.name else it.usernameOrScreennameWithPrefix
        }

        val numProfiles = message.networkCount - 1

        profilesCountTextView.text = context.getString(R.string.plus, numProfiles)
        profilesCountTextView.visibility = if (numProfiles < 1) View.GONE else View.VISIBLE
    }

    /**
     * Acts only when the message has a network with a non-null social type. A null or empty
     * location map hides the view. Otherwise the location keyed by this network is preferred, and
     * NetworkLocationMap.getFirstLocation is used when this network has no entry.
     */
    private fun styleLocation(context: Context, locationTextView: TextView, message: CalendarItem.Message) {

        val locationMap: HashMap<Social, LocationItem>? = message.locations
        var locationName: String? = null

        message.network?.let { network ->

            val networkType: Social? = network.social

            if (networkType != null) {

                if (locationMap.isNullOrEmpty()) {
                    locationTextView.visibility = View.GONE
                } else {
                    val numLocations = locationMap.size

                    locationName = if (locationMap.containsKey(networkType)) {
                        val networkLocation = locationMap[networkType]
                        networkLocation?.name
                    } else {
                        val locationToSet = NetworkLocationMap.getFirstLocation(locationMap)
                        locationToSet?.name
                    }

                    // The plural is chosen by the number of locations and formatted with the
                    // chosen name and the remaining count. For example, three locations pass 3 for
                    // selection, then the name and 2.
                    val calendarLocationText = context.resources.getQuantityString(R.plurals.calendar_location, numLocations, locationName, numLocations - 1)
                    locationTextView.text = calendarLocationText
                    locationTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The container is shown only when media is attached, and the image loader is set on the
     * multi-image view on every bind. Video uses the video view and hides the image view. Images
     * and GIFs do the reverse. Any other media type leaves both child views as they were.
     */
    private fun styleMediaView(mediaContainer: FrameLayout, multiImageView: MultiImageView, videoView: VideoView, message: CalendarItem.Message) {

        val hasMedia = message.hasMediaAttached

        mediaContainer.visibility = if (hasMedia) View.VISIBLE else View.GONE
        multiImageView.setImageLoader(getImageLoader())

        if (hasMedia) {
            // The thumbnail URL serves as the video poster, or as the single image when there is
            // no image list.
            val mediaUrl: String? = message.thumbnailUrl?.toString()

            when (message.mediaType) {
                MessageMedia.Type.VIDEO -> {
                    videoView.visibility = View.VISIBLE
                    multiImageView.visibility = View.GONE
                    val videoKey: String? = message.videoKey

                    // The poster is set only when a thumbnail URL exists. Title, video type label
                    // and duration text are then set through the video view's chained setters.
                    mediaUrl?.let { videoView.setThumbnailImage(it) }
                    videoView.setVideoTitle(message.videoTitle)
                        .showVideoType()
                        .setVideoTypeText(message.videoDuration)
                        .setVideoClickListener {
                            mediaItemClickListener.onVideoClicked(
                                videoView.playIconView,
                                videoView.sproutProgressBar,
                                videoKey!!,
                                FullScreenImageActivity.MediaType.VIDEO,
                                0L
                            )
                        }
                }
                MessageMedia.Type.IMAGE, MessageMedia.Type.GIF -> {
                    videoView.visibility = View.GONE
                    multiImageView.visibility = View.VISIBLE

                    // A null mediaUrls list is treated as empty.
                    val multiImageUrls = message.mediaUrls?.map { mediaUri ->
                        mediaUri.toString()
                    } ?: emptyList()

                    // With no image list, the single thumbnail is shown with a click that reports
                    // that one URL. If the thumbnail URL is null too, nothing is loaded.
                    if (multiImageUrls.isEmpty()) {
                        if (mediaUrl != null) {
                            multiImageView.setImage(mediaUrl, CalendarMessageListAdapterStyleMediaViewInlinedLetLambda1(mediaUrl, this, multiImageView)).fetchImages()
                        }
                    } else {
                        // Each of the four image slots reports the tapped view, the whole URL list
                        // and its own index from 0 to 3.
                        multiImageView.setImages(multiImageUrls)
                            .setClickListenerOne { mediaItemClickListener.onMultiImagesClicked(it, multiImageUrls, 0) }
                            .setClickListenerTwo { mediaItemClickListener.onMultiImagesClicked(it, multiImageUrls, 1) }
                            .setClickListenerThree { mediaItemClickListener.onMultiImagesClicked(it, multiImageUrls, 2) }
                            .setClickListenerFour { mediaItemClickListener.onMultiImagesClicked(it, multiImageUrls, 3) }
                            .fetchImages()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets each inline action's visibility from the message type and flags, then attaches click
     * listeners that forward to onCalendarItemClickListener. The listeners capture this message,
     * so they are replaced on every bind to follow the row's current item.
     */
    private fun styleInlineActions(
        context: Context,
        approvalWorkflowInfo: TextView,
        editInlineActionImageView: ImageView,
        tagInlineActionImageView: ImageView,
        gridInlineActionImageView: ImageView,
        commentsAndActivityInlineActionImageView: ImageView,
        approvalApproveInlineActionImageView: ImageView,
        moreInlineActionImageView: ImageView,
        message: CalendarItem.Message
    ) {

        // Style grid action
        val showGridAction = message.network?.social?.isInstagram == true && message.hasMediaAttached
        // The grid action appears only for Instagram messages that have media attached.
        gridInlineActionImageView.visibility = if (showGridAction) View.VISIBLE else View.GONE

        // Style and Toggle tag action
        val hasTags = message.genericMessage?.tagIds?.isNotEmpty() == true
        // imageAlpha runs from 0 to 255, so 128 draws the tag icon at about half opacity when
        // tagging is not allowed.
        tagInlineActionImageView.imageAlpha = if (message.canTag) 255 else 128 // Full alpha if canTag == true
        // Shown when tagging is allowed or tags already exist, and only for taggable types. For
        // example, a tagged message with canTag false shows the green icon at half opacity.
        tagInlineActionImageView.visibility = if ((message.canTag || hasTags) && message.messageType.isTaggable) View.VISIBLE else View.GONE
        tagInlineActionImageView.setImageResource(if (hasTags) R.drawable.tag_green_600 else R.drawable.tag_neutral_400)

        // Sent hides every action and the workflow text. Queued, Scheduled and Drafted show edit,
        // comments and more, and hide approve and workflow text. Approval depends on the pending
        // message. Any other type changes none of these views.
        when (message.messageType) {

            is PublishingMessageType.Sent -> {
                approvalApproveInlineActionImageView.visibility = View.GONE
                commentsAndActivityInlineActionImageView.visibility = View.GONE
                editInlineActionImageView.visibility = View.GONE
                moreInlineActionImageView.visibility = View.GONE
                approvalWorkflowInfo.visibility = View.GONE
            }

            is PublishingMessageType.Queued -> {
                approvalApproveInlineActionImageView.visibility = View.GONE
                commentsAndActivityInlineActionImageView.visibility = View.VISIBLE
                editInlineActionImageView.visibility = View.VISIBLE
                moreInlineActionImageView.visibility = View.VISIBLE
                approvalWorkflowInfo.visibility = View.GONE
            }

            is PublishingMessageType.Scheduled -> {
                approvalApproveInlineActionImageView.visibility = View.GONE
                commentsAndActivityInlineActionImageView.visibility = View.VISIBLE
                editInlineActionImageView.visibility = View.VISIBLE
                moreInlineActionImageView.visibility = View.VISIBLE
                approvalWorkflowInfo.visibility = View.GONE
            }

            is PublishingMessageType.Drafted -> {
                approvalApproveInlineActionImageView.visibility = View.GONE
                commentsAndActivityInlineActionImageView.visibility = View.VISIBLE
                editInlineActionImageView.visibility = View.VISIBLE
                moreInlineActionImageView.visibility = View.VISIBLE
                approvalWorkflowInfo.visibility = View.GONE
            }

            is PublishingMessageType.Approval -> {
                // If the generic message is not a PendingMessage, the approval branch leaves every
                // view as it was.
                val pendingMessage: PendingMessage? = message.genericMessage as? PendingMessage

                pendingMessage?.let {
                    editInlineActionImageView.visibility = View.VISIBLE
                    // The approve action is shown only when the pending message reports an approve
                    // action.
                    approvalApproveInlineActionImageView.visibility = if (it.hasApproveAction()) View.VISIBLE else View.GONE
                    commentsAndActivityInlineActionImageView.visibility = View.VISIBLE
                    moreInlineActionImageView.visibility = View.VISIBLE
                    // The workflow line is shown only for the new format. Its text is filled only
                    // when approvalData is also present, naming the workflow and the step.
                    approvalWorkflowInfo.visibility = if (it.isNewFormat) View.VISIBLE else View.GONE

                    val approvalData = it.approvalData

                    if (it.isNewFormat && approvalData != null) {
                        approvalWorkflowInfo.text = context.getString(R.string.calendar_approval_workflow, approvalData.workflowName, approvalData.stepName)
                    }
                }
            }

            else -> {
            }
        }

        // Every action click does nothing when the message has no generic message.
        editInlineActionImageView.setOnClickListener {
            message.genericMessage?.let { genericMessage ->
                onCalendarItemClickListener.onEditActionClicked(genericMessage)
            }
        }

        tagInlineActionImageView.setOnClickListener {
            // canTag is checked again at click time, so an icon shown only because tags exist does
            // not open tag editing.
            if (message.canTag) {
                message.genericMessage?.let { genericMessage ->
                    onCalendarItemClickListener.onMessageTagEditActionClicked(genericMessage)
                }
            }
        }

        gridInlineActionImageView.setOnClickListener {
            // The grid action reports the message's network together with its date.
            message.network?.let { network ->
                onCalendarItemClickListener.onGridActionClicked(network, message.date)
            }
        }

        approvalApproveInlineActionImageView.setOnClickListener {
            message.genericMessage?.let { genericMessage ->
                val targetPreviewUrl = (genericMessage as PendingMessage).approveAction
                onCalendarItemClickListener.onApprovalActionClicked(targetPreviewUrl)
            }
        }

        commentsAndActivityInlineActionImageView.setOnClickListener {
            message.genericMessage?.let { genericMessage ->
                onCalendarItemClickListener.onMessageDetailsCommentsAndActivityActionClicked(genericMessage)
            }
        }

        moreInlineActionImageView.setOnClickListener {
            // The more view is passed along so the listener can anchor to it.
            message.genericMessage?.let { genericMessage ->
                onCalendarItemClickListener.onMoreActionClicked(genericMessage, moreInlineActionImageView)
            }
        }
    }

    /**
     * The publisher name is trimmed of leading and trailing characters up to and including space.
     * Approved messages always show the view: just the approved label when the name is null or
     * empty, or otherwise published_by_and_approved with the label, the type's format text and the
     * name. In both cases the label is highlighted in bold aqua_600.
     */
    private fun stylePublisher(context: Context, publisherTextView: TextView, message: CalendarItem.Message) {

        val messageTypeFormatText = context.getString(message.messageType.displayFormatResourceId)
        val isApproved = message.isApproved
        val publisherName = message.publisherName?.trim { it <= ' ' }

        if (isApproved) {
            publisherTextView.visibility = View.VISIBLE

            val approvedText: String = context.getString(R.string.approved)
            val publishedByApproved =
                if (TextUtils.isEmpty(publisherName)) approvedText
                else context.getString(
                    R.string.published_by_and_approved,
                    approvedText,
                    messageTypeFormatText,
                    publisherName
                )

            textFormatter.setBoldColoredText(publisherTextView, publishedByApproved, listOf(approvedText), R.color.aqua_600)
        } else {
            // When not approved, the view is hidden for a null or empty name, but the published_by
            // text is still assigned.
            publisherTextView.visibility = if (TextUtils.isEmpty(publisherName)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            val publishedBy = context.getString(R.string.published_by, messageTypeFormatText, publisherName)

            publisherTextView.text = publishedBy
        }
    }

    /**
     * Null items fall to the placeholder type along with real placeholders.
     */
    override fun getItemViewType(position: Int): Int {

        return when (getItem(position)) {
            is CalendarItem.Message -> CALENDAR_MESSAGE_VIEW_TYPE
            is CalendarItem.Note -> CALENDAR_NOTE_VIEW_TYPE
            else -> CALENDAR_PLACEHOLDER_VIEW_TYPE
        }
    }

    /**
     * Adjacent rows share a header when their dates have the same day of year. For example, items
     * on 2 February both give 33. A null item or date gives -1.
     */
    override fun getHeaderId(position: Int): Long {

        val item = getItem(position)
        val date = item?.date
        val itemId = date?.dayOfYear ?: -1

        return itemId.toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.calendar_message_sticky_date_header, parent, false)
        return CalendarMessageStickyDateViewHolder(view)
    }

    /**
     * Fills the day of month and the uppercased weekday abbreviation from the item's date. When
     * that date is today, both texts are tinted green_600. Nothing is set when the item or its
     * date is null.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context
        // The cast relies on header holders coming from onCreateHeaderViewHolder.
        val headerHolder = (holder as CalendarMessageStickyDateViewHolder)

        val item = getItem(position)
        val itemDate = item?.date

        if (itemDate != null) {

            val dayOfMonth = itemDate.dayOfMonth.toString()
            headerHolder.itemView.findViewById<TextView>(R.id.day_of_month).text = dayOfMonth

            val dayOfWeekAbbreviation = dateTimeUtils.getDayAbbreviation(itemDate).uppercase(Locale.getDefault())
            headerHolder.itemView.findViewById<TextView>(R.id.day_of_week_abbreviation).text = dayOfWeekAbbreviation

            val millis = itemDate.millis

            if (dateTimeUtils.isToday(millis)) {
                headerHolder.itemView.findViewById<TextView>(R.id.day_of_month).setTextColor(ContextCompat.getColor(context, R.color.green_600))
                headerHolder.itemView.findViewById<TextView>(R.id.day_of_week_abbreviation).setTextColor(ContextCompat.getColor(context, R.color.green_600))
            }
        }
    }

    inner class CalendarMessageStickyDateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val CALENDAR_MESSAGE_VIEW_TYPE = 0
        private const val CALENDAR_NOTE_VIEW_TYPE = 1
        private const val CALENDAR_PLACEHOLDER_VIEW_TYPE = 2
    }
}
