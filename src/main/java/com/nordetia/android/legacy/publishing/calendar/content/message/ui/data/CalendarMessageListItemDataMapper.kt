/*
 * Turns a calendar message into the view data for one calendar list row. `from` calls one private
 * helper per field, and each helper reads only the message, plus the click listener for the
 * actions and the config for the date header. No helper depends on another's output, so they can
 * run in any order. The Android context supplies localized strings and plurals, and DateTimeUtils
 * formats dates. Helpers return null for the event, location, publisher line or date text when the
 * message has nothing to show there.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

import android.content.Context

import com.nordetia.android.R
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.data.GoogleMyBusinessEventDetailsLayoutData
import com.nordetia.android.legacy.publishing.location.util.getFirstLocation
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

class CalendarMessageListItemDataMapper(
    val context: Context,
    val dateTimeUtils: DateTimeUtils
) {

    /**
     * The arguments are positional, so they must stay in the same order as
     * CalendarMessageListItemData's fields. The default config leaves displayFullDate false, so
     * callers that pass no config get the shorter display time.
     */
    fun from(
        message: CalendarItem.Message,
        onCalendarItemClickListener: OnCalendarItemClickListener,
        config: CalendarMessageListItemConfig = CalendarMessageListItemConfig()
    ): CalendarMessageListItemData =
        CalendarMessageListItemData(
            dateTimeDataFrom(message, config),
            inlineActionsViewDataFrom(message, onCalendarItemClickListener),
            profilesViewDataFrom(message),
            googleMyBusinessDataFrom(message),
            mediaDataFrom(message),
            locationFrom(message),
            textDataFrom(message),
            linkMetaDataFrom(message)
        )

    private fun mediaDataFrom(message: CalendarItem.Message): MediaData {
        val frames = message.frames
        // The `== true` check treats a missing publishingMessage or details as not a story, so
        // those messages get the square layout.
        val mediaOrientation =
            if (message.publishingMessage?.details?.isStoryPost() == true) {
                ScrollableMediaAdapter.MediaOrientation.PORTRAIT
            } else {
                ScrollableMediaAdapter.MediaOrientation.SQUARE
            }

        return MediaData(frames, mediaOrientation)
    }

    private fun dateTimeDataFrom(
        message: CalendarItem.Message,
        config: CalendarMessageListItemConfig
    ): DateTimeHeaderData {
        val recurring = message.recurring
        // A count of 1 means a single occurrence, so only counts of 2 or more add a recurring
        // label.
        val hasRecurring = recurring > 1

        val iconResId = message.messageType.iconAliasResourceId
        val title = context.getString(message.messageType.iconTextResourceId)

        // A negative millis value means the message has no date: the header keeps its title and
        // icon but gets null date text.
        if (message.date.millis > -1) {
            // The full format gives month, day, year, hour, minutes and an am/pm marker. Otherwise
            // the shorter text comes from getMessageDisplayTime.
            val displayDate = if (config.displayFullDate) {
                dateTimeUtils.asString(message.date.millis, "MMM d',' y h:mma")
            } else {
                dateTimeUtils.getMessageDisplayTime(message.date)
            }
            return if (hasRecurring) {
                // For example, recurring = 3 formats the count string with "3". The date text then
                // joins displayDate and that count, and the header is flagged as recurring.
                val recurringCount = context.getString(R.string.date_time_recurring_count, "$recurring")
                DateTimeHeaderData(
                    title, context.getString(R.string.date_time_and_recurring, displayDate, recurringCount), iconResId,
                    true, recurringCount
                )
            } else {
                DateTimeHeaderData(title, displayDate, iconResId)
            }
        }

        return DateTimeHeaderData(title, null, iconResId)
    }

    private fun publisherDataFrom(message: CalendarItem.Message): PublisherData? {
        val type = context.getString(message.messageType.displayFormatResourceId)
        val isApproved = message.isApproved
        // Strips leading and trailing control characters and spaces
        val publishedBy = message.publisherName?.trim { it <= ' ' }

        // Approval is checked before the publisher name. An approved message gets the approved
        // label as the second field even when no name is known.
        return when {
            isApproved -> {
                val approved = context.getString(R.string.approved)
                val string = if (publishedBy.isNullOrEmpty()) {
                    approved
                } else {
                    context.getString(R.string.published_by_and_approved, approved, type, publishedBy)
                }
                PublisherData(string, approved)
            }
            // A message that is not approved and has no publisher name after trimming gets no
            // publisher line at all.
            !publishedBy.isNullOrEmpty() -> PublisherData(context.getString(R.string.published_by, type, publishedBy), null)
            else -> null
        }
    }

    private fun inlineActionsViewDataFrom(
        message: CalendarItem.Message,
        onCalendarItemClickListener: OnCalendarItemClickListener,
    ): InlineActionsViewData {

        // A set keeps each action at most once, whatever the order of the checks below.
        val actions = mutableSetOf<InlineActionsViewData.Action>()
        // The grid action needs an Instagram-type network, attached media, a non-story post and a
        // real date (millis of zero or more).
        if (message.network?.socialEnum?.isInstagramType == true && message.hasMediaAttached && !message.isStoryPost && message.date.millis > -1) {
            actions += InlineActionsViewData.Action.INSTAGRAM_GRID
        }

        // A null publishingMessage or null tagIds counts as untagged, so the icon is the unfilled
        // one.
        val isTagged = message.publishingMessage?.tagIds.orEmpty()
            .isNotEmpty()
        val tagImageAlpha =
            if (message.canTag) InlineActionsViewData.TagImageAlpha.ENABLED
            else InlineActionsViewData.TagImageAlpha.DISABLED
        val tagIcon = if (isTagged) {
            R.drawable.ic_tag_filled
        } else {
            R.drawable.ic_tag_unfilled
        }

        // An already tagged message keeps the TAG action even when canTag is false. The icon is
        // then shown with the DISABLED alpha.
        if (
            (message.canTag || isTagged) &&
            message.messageType.isTaggable
        ) {
            actions += InlineActionsViewData.Action.TAG
        }

        // Queued messages always get EDIT. Other types get it only when the server offered an
        // UPDATE action.
        if (message.actions.containsKey(ActionType.UPDATE) || message.messageType == PublishingMessageType.Queued) {
            actions += InlineActionsViewData.Action.EDIT
        }
        if (setOf(PublishingMessageType.Queued, PublishingMessageType.Scheduled, PublishingMessageType.Drafted)
            .contains(message.messageType)
        ) {
            actions += InlineActionsViewData.Action.MORE
        }

        var approvalButtonText: String? = null
        val approvalData = message.approvalData
        // The workflow label is shown whenever approval data exists. The APPROVAL action is added
        // only when an APPROVE action is also present.
        if (approvalData != null) {
            if (message.actions.containsKey(ActionType.APPROVE)) {
                actions += InlineActionsViewData.Action.APPROVAL
            }

            approvalButtonText = context.getString(
                R.string.calendar_approval_workflow, approvalData.workflowName, approvalData.stepName
            )
        }

        val publisherData = publisherDataFrom(message)

        // The message, its id and the listener travel with the view data, so the row's action
        // buttons can hand the message back to the listener.
        return InlineActionsViewData(
            actions, tagIcon, tagImageAlpha, approvalButtonText, publisherData, message.id, message,
            onCalendarItemClickListener
        )
    }

    private fun profilesViewDataFrom(message: CalendarItem.Message): ProfilesViewData {
        val networkIcon = message.network?.socialEnum?.networkIconDrawableResLarge()
        val isPinterest = message.network?.socialEnum == SocialEnum.PINTEREST
        // Pinterest shows the network's name. Other networks show the username or screen name with
        // its prefix.
        val networkName = if (isPinterest) {
            message.network?.name
        } else {
            message.network?.usernameOrScreennameWithPrefix
        }
        // For example, networkCount = 3 gives 2, and the plus string is formatted with 2. A count
        // of 1 or 0 gives zero or less, so no extra-profiles text is shown.
        val extraProfileCount: Int = message.networkCount - 1
        val extraProfilesText = extraProfileCount.let {
            if (it >= 1) {
                context.getString(R.string.plus, it)
            } else {
                null
            }
        }

        return ProfilesViewData(
            networkIcon,
            networkName,
            extraProfilesText
        )
    }

    private fun googleMyBusinessDataFrom(
        message: CalendarItem.Message
    ): GoogleMyBusinessEventDetailsLayoutData? {
        var result: GoogleMyBusinessEventDetailsLayoutData? = null

        // Without event options the message has no event block, and the result stays null.
        val config = message.gmbOptions?.eventOptions
        if (config != null) {
            result = GoogleMyBusinessEventDetailsLayoutData(
                eventTitle = config.title,
                eventDate = dateTimeUtils.asRange(config.startDate, config.endDate, "MMM d"),
                eventTime = dateTimeUtils.asRange(config.startDate, config.endDate, "h:mm a").lowercase()
                    .takeIf { config.includeTimes }
            )
        }

        return result
    }

    private fun locationFrom(message: CalendarItem.Message): String? {
        var locationText: String? = null
        val locations = message.locations

        // Both the location map and the message's network type must be present. The `!!` on the
        // next line relies on this check.
        if (!locations.isNullOrEmpty() && message.network?.socialEnum != null) {
            val messageNetworkType = message.network!!.socialEnum!!
            val numLocations = locations.size
            // The location stored under the message's own network is preferred. Otherwise
            // getFirstLocation picks one from the map.
            val firstLocation = if (locations.containsKey(messageNetworkType)) {
                locations[messageNetworkType]?.name
            } else {
                locations.getFirstLocation()?.name
            }
            // The map size picks the plural form and also gives the count of other locations. For
            // example, 3 entries pass the first name and 2.
            locationText = context.resources.getQuantityString(
                R.plurals.calendar_location,
                numLocations,
                firstLocation,
                numLocations - 1
            )
        }

        return locationText
    }

    /**
     * The text and link metadata are passed through from the message unchanged.
     */
    private fun textDataFrom(message: CalendarItem.Message): TextData {
        return message.textData
    }

    private fun linkMetaDataFrom(message: CalendarItem.Message): LinkMetaData? {
        return message.linkMetaData
    }
}
