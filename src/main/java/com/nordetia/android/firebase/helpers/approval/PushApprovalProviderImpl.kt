/*
 * Builds the content of a message-approval push notification from a push data map. Constructing it
 * does the work: property initializers run top to bottom, then `init`. They read and check the ids
 * in the map, resolve the group from `globalData`, and load the pending message through
 * `approvalDetailCommand`. `init` then loads the team, picks the title and avatar for the message
 * type, loads the large icon and fills in the content fields. A missing required key or an unknown
 * `msg_type` throws `IllegalArgumentException` during construction, so no half-built provider is
 * returned.
 */
package com.nordetia.android.firebase.helpers.approval

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordetia.android.R
import com.nordetia.android.api.commands.CustomerTeamCommand
import com.nordetia.android.api.commands.GroupTeamCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.models.SproutUser
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommand
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.PendingMessageResponse
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator

/**
 * TODO: On the repository re-entry in the constructor.... clean that up.
 */
@Deprecated(message = "Use PushApprovalWorkflowProviderImpl instead.")
class PushApprovalProviderImpl(
    context: Context,
    data: Map<String, String>,
    globalData: GlobalData,
    approvalDetailCommand: MessageApprovalDetailCommand,
    private val customerTeamCommand: CustomerTeamCommand,
    private val groupTeamCommand: GroupTeamCommand
) : PushApprovalProvider {

    override val messageEvents = listOf<MessageEvent>()
    override val pushMessageType = PushMessageType.MESSAGE_APPROVAL
    override val authorName: String? = null
    override val isRejected: Boolean? = null

    /**
     * These three keys are required; a missing one throws `IllegalArgumentException`, and a value
     * that is not numeric throws `NumberFormatException` from `toInt`/`toLong`.
     */
    override val recipientId = data["recipient_id"]?.toInt()
        ?: throw IllegalArgumentException("No recipient_id in Approval Notification.")
    override val customerId = data["customer_id"]?.toInt()
        ?: throw IllegalArgumentException("No customer_id in Approval Notification.")
    override val messageKey = data["pending_message_id"]?.toLong()
        ?: throw IllegalArgumentException("No pending_message_id in Approval Notification.")

    // Without a group id, fall back to the customer's first non-personal group
    override val groupId = data["group_id"]?.toInt()
        ?: globalData.groupList.first { !it.is_personal && it.customer.id == customerId }.id

    /**
     * Declared after `groupId`, so it sees the resolved id. A `group_id` that is not in
     * `groupList` fails construction here.
     */
    override val groupForApproval: Group = globalData.groupList.firstOrNull {
        it.id == groupId
    } ?: throw IllegalArgumentException("No group found in groupList for groupId: $groupId in Approval Notification.")

    /**
     * Only two `msg_type` values are accepted, for example "message_created" maps to `Created`;
     * anything else, or no value, throws.
     */
    override val msgType = when (data["msg_type"]) {
        TYPE_CREATED -> PushApprovalProvider.Type.WithActor.Created
        TYPE_USER_TAGGED_COMMENT -> PushApprovalProvider.Type.WithActor.UserTaggedComment
        null -> throw IllegalArgumentException("No msg_type in Approval Notification.")
        else -> throw IllegalArgumentException("Unsupported message type, ${data["msg_type"]}, for Approval Notification.")
    }

    /**
     * Tagged-comment notifications get their own entity type; every other accepted type uses
     * `MESSAGE_APPROVAL`.
     */
    override val notificationEntityType =
        if (msgType == PushApprovalProvider.Type.WithActor.UserTaggedComment) {
            NotificationEntity.Type.MESSAGE_APPROVAL_USER_TAGGED
        } else {
            NotificationEntity.Type.MESSAGE_APPROVAL
        }

    override val notificationCompatMessages = emptyList<NotificationCompat.MessagingStyle.Message>()
    override val notificationPerson: Person = kotlin.run {
        Person.Builder().setName("Unknown").build()
    }

    /**
     * The shared command is configured with token, customer and pending-message id before the
     * request. The request runs on the constructing thread, and the response is cast to
     * `PendingMessageResponse`.
     */
    override val message: PublishingMessage = kotlin.run {
        approvalDetailCommand.accessToken = globalData.accessToken
        approvalDetailCommand.customerId = customerId
        approvalDetailCommand.pendingMessageId = messageKey

        val response = approvalDetailCommand.requestOnThisThread(0)
        val pendingMsgResponse = (response as PendingMessageResponse)
        pendingMsgResponse.pendingMessage.asPublishingMessage()
    }

    /**
     * `message.key` is a Long; `toInt()` keeps only its low 32 bits for the id.
     */
    override val scopeId =
        PushNotificationIdGenerator.getNotificationId(pushMessageType, message.key.toInt())

    /**
     * These are assigned in `init`, so every branch there must set each of them exactly once.
     */
    override val notificationTitle: String
    override val avatarImageUrl: String

    override val largeIcon: Bitmap?
    override val timestamp: Long //Unix epoch timestamp
    override val contentTitle: CharSequence
    override val contentText: String
    override val commentId: Int?

    private fun getTeamMembers(
        globalData: GlobalData
    ): List<SproutUser> {
        // Teams with cross-group collaboration are fetched for the whole customer; otherwise only
        // for the group.
        val groupForApproval = globalData.groupList.firstOrNull { it.id == groupId }
        return if (groupForApproval != null) {
            if (groupForApproval.hasCrossGroupCollaboration()) {
                customerTeamCommand.apply {
                    customerId = groupForApproval.customer.id
                    accessToken = globalData.accessToken
                }
            } else {
                groupTeamCommand.apply {
                    this.groupId = groupForApproval.id
                    accessToken = globalData.accessToken
                }
            }.requestOnThisThread(0) as List<SproutUser>
        } else {
            groupTeamCommand.apply {
                this.groupId = this@PushApprovalProviderImpl.groupId
                accessToken = globalData.accessToken
            }.requestOnThisThread(0) as List<SproutUser>
        }
    }

    /**
     * Runs after all property initializers above, so `message`, `msgType` and `groupId` are
     * already set. The team is fetched once and reused by both lookups below.
     */
    init {
        val teamMembers: List<SproutUser> = getTeamMembers(globalData)

        when (msgType) {
            PushApprovalProvider.Type.WithActor.Created -> {
                notificationTitle = context.getString(
                    R.string.new_message_waiting_for_approval_from,
                    message.createdBy.getDisplayName(context)
                )
                avatarImageUrl = message.createdBy.getImageUrl(globalData.accessToken)
            }
            PushApprovalProvider.Type.WithActor.UserTaggedComment -> {
                // A missing `comment_text` shows as an empty string in the title.
                val commentText = data["comment_text"] ?: ""

                // `author_id` is required only for tagged comments. An author who is not on the
                // fetched team is shown as "Unknown".
                val userIdTaggedOn = data["author_id"]?.toInt()
                    ?: throw IllegalArgumentException("No author id in Approval Notification.")
                val user =
                    teamMembers.firstOrNull { it.id == userIdTaggedOn }
                val authorDisplayName = user?.getDisplayName(context)
                    ?: "Unknown"
                notificationTitle = context.getString(
                    R.string.user_tagged_on_approval_from,
                    authorDisplayName,
                    commentText
                )

                // No team match leaves the avatar URL empty.
                avatarImageUrl = user?.image ?: ""
            }
            else -> {
                throw IllegalArgumentException("Unsupported type, $msgType, for Approval Notification.")
            }
        }

        // `submit(128, 128).get()` blocks until a circle-cropped bitmap is loaded. Any exception
        // leaves the icon null rather than failing construction.
        largeIcon = try {
            Glide.with(context).asBitmap().load(avatarImageUrl)
                .apply(RequestOptions().circleCrop()).submit(
                    128,
                    128
                ).get()
        } catch (e: Exception) {
            null
        }

        timestamp = message.createdEpoch
        if (msgType == PushApprovalProvider.Type.WithActor.Created) {
            contentTitle = context.getString(
                R.string.notification_approval_title,
                message.createdBy.getDisplayName(context)
            )
            // If `details` or its text is null, `toString()` yields the string "null".
            contentText = message.details?.textData?.text.toString()
            commentId = null
        } else if (msgType == PushApprovalProvider.Type.WithActor.UserTaggedComment) {

            // `comment_id` is optional; it stays null when absent or when the type is `Created`.
            commentId = data["comment_id"]?.toInt()

            val userIdTaggedOn = data["author_id"]?.toInt()
                ?: throw IllegalArgumentException("No author id in Approval Notification.")
            val user =
                teamMembers.firstOrNull { it.id == userIdTaggedOn }
            val authorDisplayName = user?.getDisplayName(context)
                ?: "Unknown"
            contentTitle = context.getString(
                R.string.notification_approval_user_comment_title,
                authorDisplayName
            )
            // Prefers the comment text sent in the push and falls back to the message's own text.
            contentText =
                data["comment_text"] ?: message.details?.textData?.text.toString()
        } else {
            contentTitle = ""
            contentText = ""
            commentId = null
        }
    }
}

/**
 * These are the `msg_type` values accepted above.
 */
private const val TYPE_CREATED = "message_created"

private const val TYPE_USER_TAGGED_COMMENT = "user_tagged_comment"
