/*
 * Builds an approval-workflow notification from a push payload and the message's history. The
 * constructor reads ids from the payload, resolves the group, then makes a blocking history
 * request and stores the message and its events sorted by time. Every later property is derived
 * from those values, and Kotlin runs property initializers and the init block in declaration
 * order, so anything that reads `message` or `messageEvents` must stay below the init block.
 * Avatar bitmaps are loaded synchronously through Glide. Missing ids, groups or events make
 * construction throw.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.approval

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.media.image.LeafBitmapTransformation
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEventType
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponse
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

/**
 * Builds the content of an approval workflow notification from the push payload and the message history.
 */
@Deprecated(message = "Create data class in PushProvider.kt to replace this.")
class PushApprovalWorkflowProviderImpl @Throws(IllegalArgumentException::class, NoSuchElementException::class, Exception::class) constructor(
        private val context: Context,
        notification: PushNotification,
        private val globalData: GlobalData,
        private val mapper: ObjectMapper,
        messageHistoryCommand: MessageHistoryCommand,
        publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper,
        messageHistoryApiResponseMapper: MessageHistoryApiResponseMapper
) : PushApprovalProvider {

    override val recipientId: Int = notification.recipientId ?: throw IllegalArgumentException("No recipient_id in Approval Notification.")
    override val customerId: Int = notification.customerId ?: throw IllegalArgumentException("No customer_id in Approval Notification.")
    /**
     * Without a group id in the payload, this falls back to the first non-personal group of the
     * same customer; `first` throws NoSuchElementException if there is none.
     */
    override val groupId: Int = notification.groupId ?: globalData.groupList.first { !it.is_personal && it.customer.id == customerId }.id
    override val messageKey: Long = notification.pubMsgKey ?: throw IllegalArgumentException("No pending_message_id in Approval Notification.")
    override val avatarImageUrl: String = notification.avatarImageUrl ?: ""
    override val pushMessageType: PushMessageType = PushMessageType.MESSAGE_APPROVAL
    /**
     * This must come after `groupId` because it reads it; the group must also be in
     * `globalData.groupList`, or construction fails.
     */
    override val groupForApproval: Group = globalData.groupList.firstOrNull { it.id == groupId }
            ?: throw IllegalArgumentException("No group found in groupList for groupId: $groupId in Approval Notification.")
    /**
     * A missing msg_type and an unrecognized one each throw, each with its own message.
     */
    override val msgType: PushApprovalProvider.Type = notification.msgType?.let {
        PushApprovalProvider.Type.get(it)
                ?: throw IllegalArgumentException("Unsupported message type, $it, for Approval Notification.")
    } ?: throw IllegalArgumentException("No msg_type in Approval Notification.")
    /**
     * Only the UserTaggedComment type maps to the user-tagged entity type; all other types share
     * the general workflow type.
     */
    override val notificationEntityType: NotificationEntity.Type = if (msgType == PushApprovalProvider.Type.WithActor.UserTaggedComment) NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED
    else NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW

    override val message: PublishingMessage
    override val messageEvents: List<MessageEvent>
    override val isRejected: Boolean?

    init {
        // The command must be fully set up before `requestOnThisThread` runs below.
        messageHistoryCommand.accessToken = globalData.accessToken
        messageHistoryCommand.apply {
            this.customerId = this@PushApprovalWorkflowProviderImpl.customerId
            this.groupId = this@PushApprovalWorkflowProviderImpl.groupId
            this.messageKey = this@PushApprovalWorkflowProviderImpl.messageKey
        }
        // The request blocks the constructing thread, and the cast throws if the response has a
        // different type.
        val messageHistoryApiResponse = messageHistoryCommand.requestOnThisThread(0) as MessageHistoryApiResponse
        message = publishingMessageApiResponseMapper.toPublishingMessage(messageHistoryApiResponse.message)
        // Events are sorted oldest first before mapping, and the mapper may drop some
        // (`mapNotNull`). So the last element is the newest event that survived mapping.
        messageEvents = messageHistoryApiResponse.messageEvents
                .sortedBy { it.dateTime }.mapNotNull { messageHistoryApiResponseMapper.toMessageEvent(it) }
        // This is always set to true or false here, even though the type allows null.
        isRejected = message.workflowState == WorkflowState.REJECTED
    }

    /**
     * This depends on `message`, which is only set in the init block above, so it cannot move
     * above that block.
     */
    override val scopeId: Int = PushNotificationIdGenerator.getNotificationId(pushMessageType, message.key.toInt())


    /**
     * This is the newest event. An empty history throws here, which stops construction.
     */
    private val event = messageEvents.takeLast(1).firstOrNull()
            ?: throw IllegalStateException("PushApprovalWorkflowProvider - Not message event found in history: $message")

    /**
     * For comment types, the comment text from the payload wins and the message text is the
     * fallback. Other types always use the message text.
     */
    private val commentText: String = if (msgType.isComment) notification.commentText
            ?: message.details?.textDataLegacy?.text.toString()
    else message.details?.textDataLegacy?.text.toString()

    /**
     * The author comes from the JSON string in `author`, or else `actor`. Without either, it is
     * built from the newest event's user with only an id and a name. A JSON string that fails to
     * parse throws.
     */
    @SuppressWarnings("MaxLineLength")
    private val author = (notification.author ?: notification.actor)
            ?.let { mapper.readValue<PushNotification.Author>(it, object : TypeReference<PushNotification.Author>() {}) }
            ?: event.user?.let {
                PushNotification.Author(it.id, it.getDisplayNameAsLastNameInitials(), null, null, null, null, null, null, null, null, null)
            }


    /**
     * This is computed the same way as `contentText`: WithActor types pass the author's
     * abbreviated name, or an empty string, ahead of the comment text.
     */
    override val notificationTitle: String = when (val msgType = this.msgType) {
        is PushApprovalProvider.Type.Default -> msgType.getBody(context.resources, commentText)
        // getBody is reused for the notification title
        is PushApprovalProvider.Type.WithActor -> msgType.getBody(context.resources, author?.abbreviatedName
                ?: "", commentText)
    }

    /**
     * Only WithActor types have an author name, and it can still be null when no author was found.
     */
    override val authorName: String? = when (val msgType = this.msgType) {
        is PushApprovalProvider.Type.Default -> null
        is PushApprovalProvider.Type.WithActor -> author?.abbreviatedName
    }

    /**
     * An empty URL makes the Glide load fail, and `getAvatarBitmap` then returns null.
     */
    override val largeIcon: Bitmap? = getAvatarBitmap(avatarImageUrl)

    /**
     * This converts epoch seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
     */
    override val timestamp: Long = event.dateTimeEpoch * 1000L

    /**
     * A comment id is kept only for the tagged-comment type; it can be null even then if the
     * payload has none.
     */
    override val commentId = if (msgType is PushApprovalProvider.Type.WithActor.UserTaggedComment) notification.commentId else null

    override val contentTitle: CharSequence = when (val msgType = msgType) {
        is PushApprovalProvider.Type.Default -> msgType.getTitle(context.resources)
        is PushApprovalProvider.Type.WithActor -> {
            // Only comment and tagged-comment types put the author's name into the title; other
            // WithActor types use their plain title.
            when (msgType) {
                is PushApprovalProvider.Type.WithActor.UserComment, is PushApprovalProvider.Type.WithActor.UserTaggedComment -> msgType.getTitle(context.resources, author?.abbreviatedName)
                else -> msgType.getTitle(context.resources)
            }
        }
    }

    override val contentText: String = when (val msgType = this.msgType) {
        is PushApprovalProvider.Type.Default -> msgType.getBody(context.resources, commentText)
        is PushApprovalProvider.Type.WithActor -> msgType.getBody(context.resources, author?.abbreviatedName
                ?: "", commentText)
    }

    /**
     * This represents the signed-in user. A null `sproutAvatar` throws here, while a failed avatar
     * load just leaves the person without an icon.
     */
    override val notificationPerson: Person = Person.Builder().setName(globalData.userExtraData.abbreviatedName)
            .setIcon(getAvatarBitmap(globalData.user.sproutAvatar!!)?.let { IconCompat.createWithBitmap(it) })
            .setKey(globalData.user.user_id.toString()).build()

    override val notificationCompatMessages: List<NotificationCompat.MessagingStyle.Message> = getNotificationMessages(messageEvents)

    private fun getNotificationMessages(eventList: List<MessageEvent>): List<NotificationCompat.MessagingStyle.Message> {
        // This keeps the five newest events in oldest-to-newest order; with 8 events, events 4 to
        // 8 are shown. Each event's avatar loads synchronously.
        return eventList.takeLast(5).map {
            val icon = it.user?.getImageUrl(globalData.accessToken)
                    ?.let { getAvatarBitmap(it) }
                    ?.let { IconCompat.createWithBitmap(it) }
                    ?: IconCompat.createWithResource(context, R.drawable.ic_placeholder_avatar) // placeholder avatar when no bitmap is available

            // Events by the notification's recipient get a bold blue name so the user can spot
            // their own entries.
            val isRecipient = it.user?.id == recipientId
            // Events with no user get a fixed team label instead of a person's name.
            val name = it.user?.getDisplayNameAsLastNameInitials() ?: "Acme Team"
            @Suppress("MaxLineLength")
            val formattedName = if (isRecipient) SpannableString(name).apply {
                // Both spans cover the whole name, from 0 to `name.length`.
                setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(ResourceUtil.getColor(context, R.color.blue_800)), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else name as CharSequence

            // The person key is the user's id, or null for events without a user.
            val person = Person.Builder().setName(formattedName).setIcon(icon).setKey(it.user?.id?.toString()).build()

            val text = when (it.type) {
                is MessageEventType.Internal.Comment,
                is MessageEventType.External.ExternalCommentByInternalUser,
                is MessageEventType.External.ExternalCommentByExternalUser -> {
                    val comment = it.commentText ?: ""
                    // A comment that tags the recipient uses the tagged wording instead of the
                    // event description plus the quoted comment.
                    val isUserTagged = it.taggedUsers.any { it.id == recipientId }
                    if (isUserTagged) context.getString(R.string.notification_approval_user_tagged, comment)
                    else "${context.getString(it.type.descriptionTextResId)}: \"${comment}\""
                }
                is MessageEventType.Internal.Created -> "${context.getString(it.type.descriptionTextResId)}: \"${message.details?.textDataLegacy?.text}\""
                else -> context.getString(it.type.descriptionTextResId)
            }
            // Event times are in seconds, so they are scaled to milliseconds like `timestamp`.
            NotificationCompat.MessagingStyle.Message(text, it.dateTimeEpoch * 1000L, person)
        }
    }

    /**
     * This blocks the calling thread until a 128×128 bitmap with the leaf-shaped transform is
     * ready.
     */
    private fun getAvatarBitmap(avatarUrl: String): Bitmap? {
        return try {
            Glide.with(context)
                    .asBitmap()
                    .load(avatarUrl)
                    .apply(RequestOptions().transform(LeafBitmapTransformation(context.resources.getDimension(R.dimen.leaf_shape_radius_medium))))
                    .submit(128, 128)
                    .get()
        } catch (e: Exception) {
            // Any failure to load or transform the image yields null, so callers fall back to a
            // placeholder or no icon.
            null
        }
    }

}
