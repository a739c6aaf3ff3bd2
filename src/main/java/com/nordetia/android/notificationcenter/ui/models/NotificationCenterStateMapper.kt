/*
 * Turns notification entities and reminder API responses into the display-state objects the
 * notification center UI renders. Each notification method decodes the HTML title to plain text,
 * formats the creation time and derives initials from the author name. It also picks icons by
 * notification or network type and keeps the entity and click callback together for the row's tap
 * handling. The publishing method splits one list into success and failure rows. The reminder
 * method may add an access token to the image URL and chooses media orientation and visible text
 * by post type. Apart from the injected TextFormatter and MediaMapper it keeps no state, so its
 * methods can be called in any order.
 */
package com.nordetia.android.notificationcenter.ui.models

import android.text.Html
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import com.nordetia.android.R
import com.nordetia.android.core.extension.getInitials
import com.nordetia.android.core.extension.isDILLUrl
import com.nordetia.android.core.extension.orderBy
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.designsystem.foundation.leaf
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.CONVERSATION
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.INBOX_MESSAGE
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.INBOX_RULE
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED
import javax.inject.Inject

class NotificationCenterStateMapper @Inject constructor(
    private val textFormatter: TextFormatter,
    private val mediaMapper: MediaMapper,
) {
    /**
     * Builds an activity row; the icon and avatar shape depend on the notification type, and every
     * other field comes from the entity's common fields.
     */
    fun toActivityNotificationState(
        notification: NotificationEntity,
        groupName: String,
        onNotificationClicked: (NotificationEntity) -> Unit,
    ): ActivityNotificationState {
        // Both are vals declared without initializers, so every when branch below must assign each
        // exactly once or the code won't compile.
        val iconResId: Int
        val avatarShape: Shape

        when (notification.type) {
            MESSAGE_APPROVAL_WORKFLOW -> {
                // Approval wins if both flags are set, and a notification that is neither approved
                // nor rejected also shows the approval icon.
                val iconRes = when {
                    notification.isApproved -> R.drawable.ic_approval_filled
                    notification.isRejected -> R.drawable.ic_rejected_filled
                    else -> R.drawable.ic_approval_filled
                }
                iconResId = iconRes
                avatarShape = leaf
            }

            MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED -> {
                iconResId = R.drawable.ic_engagements_filled
                avatarShape = leaf
            }
            CONVERSATION -> {
                iconResId = R.drawable.ic_sprout_leaf_lightning_bolt
                // Only the exact string "INTERNAL" gives the leaf shape; any other value,
                // including null, gets a circle.
                avatarShape = if ("INTERNAL" == notification.userType) {
                    leaf
                } else {
                    CircleShape
                }
            }
            else -> {
                // Any type not matched above gets the error triangle icon and a circular avatar.
                iconResId = R.drawable.ic_error_triangle
                avatarShape = CircleShape
            }
        }

        // A missing author name yields empty initials rather than null.
        val initials = notification.authorName?.getInitials() ?: ""
        val avatarUrl = notification.avatarUrl
        // createdAtInMillies is divided by 1000 so the formatter receives seconds, e.g.
        // 1,700,000,000,000 becomes 1,700,000,000.
        val date = textFormatter.formatMessageDate(notification.createdAtInMillies / 1000, false)
        // Flag 0 is FROM_HTML_MODE_LEGACY; toString keeps only the decoded text and drops styling
        // spans, so &amp; shows as &.
        val title = Html.fromHtml(notification.title, 0).toString()
        return ActivityNotificationState(
            avatarUrl, avatarShape, date, title, groupName, initials, iconResId,
            onNotificationClicked, notification
        )
    }

    fun toMessagesNotificationViewState(
        notification: NotificationEntity,
        onNotificationClicked: (NotificationEntity) -> Unit,
    ): MessagesNotificationState {
        val avatarUrl = notification.avatarUrl
        // Assigned only as a side effect inside the when branches below, so it stays null for
        // INBOX_MESSAGE and any unlisted type.
        var notificationAvatarFallback: Int? = null
        val notificationAvatarIcon: Int? = when (notification.type) {
            INBOX_KEYWORD_TWITTER_BRAND_ROLLUP -> {
                notificationAvatarFallback = R.drawable.ic_key_gray
                R.drawable.ic_network_x_legacy
            }
            // The three Instagram keyword types share the Instagram badge and the key fallback.
            INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
            INBOX_KEYWORD_INSTAGRAM_LOCATION,
            INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
            -> {
                notificationAvatarFallback = R.drawable.ic_key_gray
                R.drawable.ic_instagram_circle
            }
            // Direct inbox messages get their network's large icon as the badge and no fallback.
            INBOX_MESSAGE -> {
                notification.networkType.networkIconDrawableResLarge()
            }
            // Rules get no badge, only the inbox actions fallback image.
            INBOX_RULE -> {
                notificationAvatarFallback = R.drawable.ic_inbox_actions
                null
            }
            else -> {
                null
            }
        }
        var subtitle: String? = null

        // Only INBOX_MESSAGE and INBOX_RULE show the message text as a subtitle; other types keep
        // null.
        when (notification.type) {
            INBOX_MESSAGE,
            INBOX_RULE,
            -> subtitle = notification.messageText
            else -> Unit
        }

        val titleText = Html.fromHtml(notification.title, 0).toString()
        val timestamp = textFormatter.formatMessageDate(notification.createdAtInMillies / 1000, false)
        val initials = notification.authorName?.getInitials() ?: ""
        return MessagesNotificationState(
            titleText, notification, onNotificationClicked,
            avatarUrl, notificationAvatarIcon, timestamp, initials,
            notificationAvatarFallback, subtitle
        )
    }

    /**
     * Makes two passes over the same list, each keeping input order. An entity flagged both
     * successful and failed lands in both lists, and one with neither flag appears in neither.
     */
    fun toPublishingNotificationState(
        notifications: List<NotificationEntity>,
        onNotificationClicked: (NotificationEntity) -> Unit,
    ): PublishingNotificationState {
        val successPostNotifications = notifications
            .filter { it.isSuccessfulPostNotification }
            .map { toSuccessPostNotificationState(it, onNotificationClicked) }
            .toMutableList()
        val failurePostNotifications = notifications
            .filter { it.isFailedPostNotification }
            .map { toFailedPostNotificationState(it, onNotificationClicked) }
            .toMutableList()
        return PublishingNotificationState(successPostNotifications, failurePostNotifications)
    }

    /**
     * Derives the same fields in the same order as toFailedPostNotificationState; only the result
     * type differs.
     */
    private fun toSuccessPostNotificationState(
        notification: NotificationEntity,
        onNotificationClicked: (NotificationEntity) -> Unit,
    ): SuccessPostNotificationState {
        val title = Html.fromHtml(notification.title, 0).toString()
        val avatarUrl = notification.avatarUrl
        val avatarIconResId = notification.networkType.networkIconDrawableResLarge()
        val timestamp = textFormatter.formatMessageDate(notification.createdAtInMillies / 1000, false)
        val initials = notification.authorName?.getInitials() ?: ""
        return SuccessPostNotificationState(
            title,
            avatarUrl,
            avatarIconResId,
            timestamp,
            initials, notification, onNotificationClicked
        )
    }

    private fun toFailedPostNotificationState(
        notification: NotificationEntity,
        onNotificationClicked: (NotificationEntity) -> Unit,
    ): FailedPostNotificationState {
        val title = Html.fromHtml(notification.title, 0).toString()
        val avatarUrl = notification.avatarUrl
        val avatarIconResId = notification.networkType.networkIconDrawableResLarge()
        val timestamp = textFormatter.formatMessageDate(notification.createdAtInMillies / 1000, false)
        val initials = notification.authorName?.getInitials() ?: ""
        return FailedPostNotificationState(
            title, avatarUrl, avatarIconResId, timestamp,
            initials, notification, onNotificationClicked
        )
    }

    /**
     * Builds a reminder item from API data plus its target network; accessToken is used only when
     * isDILLUrl matches the network image URL.
     */
    @Suppress("MagicNumber")
    fun toReminderNotificationState(
        reminderApiResponse: ReminderApiResponse,
        networkDTO: NetworkDTO,
        accessToken: String,
    ): ReminderNotificationState {

        // DILL-hosted images are only reachable with the access token as a query parameter
        var imageUrl = if (networkDTO.imageUrl.isDILLUrl()) {
            // buildUpon keeps the parsed URL's existing parts and appends the token as one more
            // query parameter.
            networkDTO.imageUrl.toMediaUri()
                ?.buildUpon()
                ?.appendQueryParameter("access_token", accessToken)
                ?.build()
                .toString()
        } else {
            networkDTO.imageUrl
        }

        val networkIcon = networkDTO.socialEnum.networkIconDrawableResLarge()
        val networkName = networkDTO.name
        // createdAt is passed as is, with no division by 1000 as done for notification entities.
        val reminderTime: String? = textFormatter.formatMessageDate(reminderApiResponse.createdAt, false)
        val recipient: SproutUser? = reminderApiResponse.recipient
        // A null recipient gives empty initials here and an empty display name in statusText
        // below.
        val recipientInitials: String? = recipient?.getDisplayNameAsLastNameInitials() ?: ""
        val notificationText = reminderApiResponse.content?.text

        // statusType supplies both the status icon and the footer resource that takes the
        // recipient's name as its parameter.
        val statusType = StatusType.from(reminderApiResponse.reminderStatus)
        val id = reminderApiResponse.id
        val statusIcon = statusType.iconResId()
        val statusText = Label.Resource.ParameterizedAsString(statusType.footerResId(), recipient?.getDisplayNameString() ?: "")

        // Frames built from the attachments are passed through orderBy with the media ids of the
        // story frames.
        val frames = mediaMapper.toFrames(reminderApiResponse.content?.mediaAttachments)
        val mediaItems = frames.orderBy(mediaMapper.toMediaIds(reminderApiResponse.content?.storyFrames))
        // Instagram stories and TikTok feed posts show portrait media; every other post type,
        // including Instagram feed, is square.
        val mediaOrientation = if (reminderApiResponse.reminderPostType == PostType.INSTAGRAM_STORY.apiKey ||
            reminderApiResponse.reminderPostType == PostType.TIKTOK_FEED.apiKey
        ) {
            ScrollableMediaAdapter.MediaOrientation.PORTRAIT
        } else {
            ScrollableMediaAdapter.MediaOrientation.SQUARE
        }

        // Text shows only for Instagram feed and TikTok feed posts. A TikTok post gets portrait
        // media with text, while an Instagram story gets portrait media with empty content.
        val isInstagramOrTiktok = reminderApiResponse.reminderPostType == PostType.INSTAGRAM_FEED.apiKey ||
            reminderApiResponse.reminderPostType == PostType.TIKTOK_FEED.apiKey
        val shouldDisplayContent = isInstagramOrTiktok
        val content = if (shouldDisplayContent) notificationText else ""

        // orEmpty turns a null reminderTime or recipientInitials into an empty string.
        return ReminderNotificationState.ReminderItem(
            id, imageUrl, networkIcon, networkName, reminderTime.orEmpty(), recipientInitials.orEmpty(),
            content, mediaItems, mediaOrientation, statusIcon, statusText
        )
    }
}
