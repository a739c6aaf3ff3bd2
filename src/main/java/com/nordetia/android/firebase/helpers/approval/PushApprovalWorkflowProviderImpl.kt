/*
 * Builds the contents of a message-approval push notification from the push payload map. The init
 * block checks the payload keys and resolves the group. It then fetches the message history on the
 * calling thread and derives the title, body, author, timestamp and avatars from the newest event.
 * getNotificationMessages turns up to five of the latest events into MessagingStyle messages.
 * getAvatarBitmap blocks on Glide for each image, so constructing an instance does network work on
 * the calling thread, and a missing key, an unknown group or an empty history throws from the
 * constructor.
 */
package com.nordetia.android.firebase.helpers.approval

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
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.media.image.LeafBitmapTransformation
import com.nordetia.android.models.Group
import com.nordetia.android.models.SproutUser
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEventType
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistory
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.util.ResourceUtil
import timber.log.Timber

/**
 * Every property is assigned once in init; messageHistoryCommand is used only during construction
 * and is not kept as a field.
 */
class PushApprovalWorkflowProviderImpl(
    private val context: Context,
    private val data: Map<String, String>,
    private val globalData: GlobalData,
    private val mapper: ObjectMapper,
    messageHistoryCommand: MessageHistoryCommand,
) : PushApprovalProvider {

    override val recipientId: Int
    override val customerId: Int
    override val groupId: Int
    override val messageKey: Long
    override val avatarImageUrl: String
    /**
     * Combined with the message key to derive scopeId.
     */
    override val pushMessageType = PushMessageType.MESSAGE_APPROVAL
    override val groupForApproval: Group
    override val msgType: PushApprovalProvider.Type
    override val notificationEntityType: NotificationEntity.Type
    override val message: PublishingMessage
    override val messageEvents: List<MessageEvent>
    /**
     * Declared nullable but init always assigns true or false.
     */
    override val isRejected: Boolean?
    override val scopeId: Int
    override val notificationTitle: String
    override val authorName: String?
    override val largeIcon: Bitmap?
    override val timestamp: Long
    /**
     * Non-null only for UserTaggedComment pushes whose payload carries a comment_id.
     */
    override val commentId: Int?
    override val contentTitle: CharSequence
    override val contentText: String
    override val notificationPerson: Person
    /**
     * Holds at most five entries, oldest first.
     */
    override val notificationCompatMessages: List<NotificationCompat.MessagingStyle.Message>

    init {
        // An absent key throws IllegalArgumentException; a present but non-numeric value throws
        // NumberFormatException from toInt.
        val recipientId = data["recipient_id"] ?: throw IllegalArgumentException("No recipient_id in Approval Notification.")
        this.recipientId = recipientId.toInt()

        val customerId = data["customer_id"] ?: throw IllegalArgumentException("No customer_id in Approval Notification.")
        this.customerId = customerId.toInt()

        // Without group_id, the first non-personal group of the same customer is used; first
        // throws NoSuchElementException if the customer has no such group.
        groupId = data["group_id"]?.toInt() ?: globalData.groupList.first { !it.is_personal && it.customer.id == this.customerId }.id

        val messageKey = data["pub_msg_key"] ?: throw IllegalArgumentException("No pending_message_id in Approval Notification.")
        this.messageKey = messageKey.toLong()

        avatarImageUrl = data["avatar_image_url"] ?: ""

        // A group_id taken from the payload must still exist in groupList, or construction fails.
        groupForApproval = globalData.groupList.firstOrNull { it.id == groupId } ?: throw IllegalArgumentException(
            "No group found in groupList for groupId: $groupId in Approval Notification."
        )

        val msgTypeString = data["msg_type"] ?: throw IllegalArgumentException("No msg_type in Approval Notification.")
        // Type.get returns null for an unrecognised string, which is rejected here.
        msgType = PushApprovalProvider.Type.get(msgTypeString)
            ?: throw IllegalArgumentException("Unsupported message type, $msgTypeString, for Approval Notification.")

        // Only tagged-comment pushes get a distinct entity type.
        notificationEntityType = when (msgType) {
            PushApprovalProvider.Type.WithActor.UserTaggedComment -> {
                NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED
            }

            else -> {
                NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW
            }
        }

        // The command is configured with token, customer and message key before the request below
        // uses them.
        messageHistoryCommand.apply {
            accessToken = globalData.accessToken
            customerId = this@PushApprovalWorkflowProviderImpl.customerId
            messageKey = this@PushApprovalWorkflowProviderImpl.messageKey
        }

        // Synchronous call on the current thread; the result is cast, so any other return type
        // throws ClassCastException.
        val messageHistory = messageHistoryCommand.requestOnThisThread(0) as MessageHistory
        message = messageHistory.message
        // Ascending by epoch, so the last element is the newest event, which lastEvent and
        // getNotificationMessages rely on.
        messageEvents = messageHistory.events.sortedBy { it.dateTimeEpoch }

        // Yields the newest event, or null for an empty history, which is then rejected.
        val lastEvent = messageEvents.takeLast(1).firstOrNull()
            ?: throw IllegalStateException("PushApprovalWorkflowProvider - Not message event found in history: $message")

        isRejected = message.workflowState == WorkflowState.REJECTED

        // Comment pushes prefer the payload's comment_text and fall back to the message body.
        val messageText = if (msgType.isComment()) {
            data["comment_text"] ?: message.details?.textData?.text.toString()
        } else {
            message.details?.textData?.text.toString()
        }

        // Derived from the push type and the message key narrowed to Int.
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, message.key.toInt())

        // Author resolution order: payload JSON, then the newest event's user, then id -1 with the
        // localized unknown string.
        val author = getAuthorData(data) ?: lastEvent.user?.let {
            AuthorData(it.id, it.getDisplayNameAsLastNameInitials())
        } ?: AuthorData(-1, context.getString(R.string.unknown))

        // Default types format the body from the text alone, WithActor types also insert the
        // author name; contentText uses the same expression, so both hold the same string.
        notificationTitle = when (msgType) {
            is PushApprovalProvider.Type.Default -> msgType.getBody(context.resources, messageText)
            is PushApprovalProvider.Type.WithActor -> msgType.getBody(context.resources, author.abbreviatedName, messageText)
        }

        authorName = when (msgType) {
            is PushApprovalProvider.Type.Default -> null
            is PushApprovalProvider.Type.WithActor -> author.abbreviatedName
        }

        // Blocks until the avatar loads or fails; null on failure.
        largeIcon = getAvatarBitmap(avatarImageUrl)

        // Event times are seconds, notifications need milliseconds: 90 becomes 90000.
        timestamp = lastEvent.dateTimeEpoch * 1000

        commentId = when (msgType) {
            is PushApprovalProvider.Type.WithActor.UserTaggedComment -> data["comment_id"]?.toInt()
            else -> null
        }

        // Among WithActor types only the comment variants put the author name in the title; the
        // rest use the argument-free title.
        contentTitle = when (msgType) {
            is PushApprovalProvider.Type.Default -> msgType.getTitle(context.resources)
            is PushApprovalProvider.Type.WithActor -> {
                when (msgType) {
                    is PushApprovalProvider.Type.WithActor.UserComment,
                    is PushApprovalProvider.Type.WithActor.UserTaggedComment -> msgType.getTitle(context.resources, author.abbreviatedName)
                    else -> msgType.getTitle(context.resources)
                }
            }
        }

        contentText = when (msgType) {
            is PushApprovalProvider.Type.Default -> msgType.getBody(context.resources, messageText)
            is PushApprovalProvider.Type.WithActor -> msgType.getBody(context.resources, author.abbreviatedName, messageText)
        }

        // The conversation's own person is the signed-in user; the icon is null when its avatar
        // fails to load.
        notificationPerson = Person.Builder().setName(
            globalData.userExtraData.abbreviatedName
        ).setIcon(
            getAvatarBitmap(globalData.getUser().sproutAvatar)?.let {
                IconCompat.createWithBitmap(it)
            }
        ).setKey(globalData.getUser().user_id.toString()).build()

        // Runs last because getNotificationMessages reads message and recipientId, which must
        // already be assigned.
        notificationCompatMessages = getNotificationMessages(messageEvents)
    }

    private fun getNotificationMessages(events: List<MessageEvent>): List<NotificationCompat.MessagingStyle.Message> {

        // On the sorted list this keeps the newest five in chronological order; with 8 events it
        // maps indices 3 through 7.
        return events.takeLast(5).map { event ->

            val userIcon = event.user?.getImageUrl(globalData.accessToken)?.let { userImageUrl ->
                getAvatarBitmap(userImageUrl)?.let {
                    IconCompat.createWithBitmap(it)
                }
            } ?: IconCompat.createWithResource(context, R.drawable.icon)

            // An event without a user yields null, which never equals the Int recipientId.
            val isRecipient = event.user?.id == this.recipientId

            // Fallback sender name for events that have no user.
            val userName = event.user?.getDisplayNameAsLastNameInitials() ?: "Sprout Social"

            // Only the recipient's own name is styled, bold and blue, across its full length.
            val spannableUserName = if (isRecipient) {
                SpannableString(userName).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, userName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(ResourceUtil.getColor(context, R.color.blue_800)),
                        0,
                        userName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                userName
            }

            // The key is null for events without a user.
            val userBuilder = Person.Builder()
                .setName(spannableUserName)
                .setIcon(userIcon)
                .setKey(event.user?.let { it.id.toString() })

            // The when is an expression with no else branch, so every MessageEventType subtype
            // needs its own branch here.
            val messageText = when (event.type) {
                is MessageEventType.Approved -> context.getString(event.type.primaryTextResId)
                is MessageEventType.ApprovedFully -> context.getString(event.type.primaryTextResId)
                is MessageEventType.ApprovedStep -> context.getString(event.type.primaryTextResId)
                is MessageEventType.Comment -> {
                    (event.commentText ?: "").let { commentText ->
                        val isTagged = event.taggedUsers.any { it.id == this.recipientId }

                        when (isTagged) {
                            true -> context.getString(R.string.notification_approval_user_tagged, commentText)
                            // Untagged comments render as the event label, a colon and the quoted
                            // comment.
                            false -> "${context.getString(event.type.primaryTextResId)}: \"${commentText}\""
                        }
                    }
                }
                is MessageEventType.Created -> "${context.getString(event.type.primaryTextResId)}: \"${message.details?.textData?.text}\""
                is MessageEventType.Edited -> context.getString(event.type.primaryTextResId)
                is MessageEventType.Expired -> context.getString(event.type.primaryTextResId)
                is MessageEventType.Rejected -> context.getString(event.type.primaryTextResId)
                is MessageEventType.Resubmitted -> context.getString(event.type.primaryTextResId)
                is MessageEventType.Skipped -> context.getString(event.type.primaryTextResId)
                is MessageEventType.WorkflowDeleted -> context.getString(event.type.primaryTextResId)
            }

            // Event seconds are converted to milliseconds as for timestamp.
            NotificationCompat.MessagingStyle.Message(
                messageText,
                event.dateTimeEpoch * 1000,
                userBuilder.build()
            )
        }
    }

    /**
     * Loads synchronously with get() at 128 by 128 pixels with the leaf-shape transform; any
     * exception, including a failed load, returns null so the notification still builds without
     * the image.
     */
    private fun getAvatarBitmap(avatarUrl: String): Bitmap? = try {
        Glide.with(context)
            .asBitmap()
            .load(avatarUrl)
            .apply(
                RequestOptions().transform(
                    LeafBitmapTransformation(context.resources.getDimension(R.dimen.leaf_shape_radius_medium))
                )
            ).submit(128, 128).get()
    } catch (e: Exception) {
        null
    }

    /**
     * An id of -1 marks an author that could not be identified.
     */
    private class AuthorData(
        val id: Int,
        val abbreviatedName: String,
    )

    /**
     * Returns null when neither key is present or parsing fails, letting the caller fall back to
     * the event user.
     */
    private fun getAuthorData(data: Map<String, String>): AuthorData? {

        var author: AuthorData? = null

         try {
             // The "actor" payload takes precedence over "author".
             (data.takeIf { it.containsKey("actor") }?.let {
                // The payload value is a JSON string parsed into a tree.
                mapper.readValue(it["actor"], JsonNode::class.java)
            } ?: data.takeIf { it.containsKey("author") }?.let {
                mapper.readValue(it["author"], JsonNode::class.java)
            })?.let {
                // A missing id field becomes -1 and a missing name the localized unknown string.
                author = AuthorData(
                    id = it["id"]?.asInt() ?: -1,
                    abbreviatedName = it["abbreviatedName"]?.asText() ?: context.getString(R.string.unknown)
                )
            }

        } catch (e: Exception) {
             // Parse failures are logged with the whole payload and leave author null.
             Timber.e(e, "WorkflowProvider: No valid author data to deserialize: $data")
        }

        return author
    }

}
