/*
 * Defines what a source of message-approval push notifications must supply: the message and its
 * events, identifiers, display text, icon and person data, and prebuilt MessagingStyle messages.
 * The nested Type hierarchy is a fixed set of singleton event kinds. Each kind pairs a title and a
 * body string resource with the key string used by the API. Type.get turns an incoming key back
 * into its singleton. WithActor kinds format their body from an actor name plus content, while
 * Default kinds use content alone, so the right getBody overload depends on which subclass a
 * resolved type belongs to.
 */
package com.nordetia.android.firebase.helpers.approval

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.nordetia.android.R
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.publishing.repository.domain.PublishingMessage

interface PushApprovalProvider {
    val message: PublishingMessage?
    val messageEvents: List<MessageEvent>
    val notificationEntityType: NotificationEntity.Type
    val messageKey: Long
    val msgType: Type
    val contentText: CharSequence
    val contentTitle: CharSequence
    val notificationTitle: String
    val largeIcon: Bitmap?
    val timestamp: Long
    val isRejected: Boolean?
    val avatarImageUrl: String?
    val authorName: String
    val notificationPerson: Person?
    val scopeId: Int
    val customerId: Int
    val recipientId: Int
    val groupId: Int
    val commentId: Int?
    val groupForApproval: Group?
    val pushMessageType: PushMessageType
    val notificationCompatMessages: List<NotificationCompat.MessagingStyle.Message>

    /**
     * The private constructor means only classes declared inside Type can extend it, so the kinds
     * below are the whole set.
     */
    abstract class Type private constructor() {
        // False unless overridden; only UserComment and UserTaggedComment set it to true.
        open val isComment: Boolean = false
        @get:StringRes
        abstract val title: Int
        @get:StringRes abstract val body: Int
        abstract val apiValue: String

        // With a non-null user, the title resource is formatted with the user as its single
        // argument. With null, the resource is fetched with no format arguments.
        fun getTitle(resources: Resources, user: String? = null): String {
            return if (user != null) {
                resources.getString(title, user)
            } else resources.getString(title)
        }

        // The private constructor limits subclasses to the objects nested here.
        abstract class WithActor private constructor() : Type() {
            /**
             * The user is passed before the content, so these body resources take the actor as the
             * first format argument and the content as the second. For example, getBody(res,
             * author, text) calls getString(body, author, text).
             */
            public fun getBody(resources: Resources, user: String, content: String): String {
                return resources.getString(body, user, content)
            }

            object UserComment : WithActor() {
                override val isComment: Boolean
                    get() = true

                override val title: Int
                    get() = R.string.notification_approval_user_comment_title

                override val body: Int
                    get() = R.string.notification_approval_user_coment

                override val apiValue: String
                    get() = "user_comment"
            }

            /**
             * Uses the same title resource as UserComment; only the body and apiValue differ.
             */
            object UserTaggedComment : WithActor() {
                override val isComment: Boolean
                    get() = true

                override val title: Int
                    get() = R.string.notification_approval_user_comment_title

                override val body: Int
                    get() = R.string.notification_approval_user_tagged_from_user

                override val apiValue: String
                    get() = "user_tagged_comment"
            }

            /**
             * Created and WorkflowStepApprovalRequest share both title and body resources. Once
             * resolved, they render identically and differ only in apiValue.
             */
            object Created : WithActor() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_approval_required

                override val body: Int
                    get() = R.string.approval_workflow_notification_approval_required

                override val apiValue: String
                    get() = "message_created"
            }

            object WorkflowStepApprovalRequest : WithActor() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_approval_required

                override val body: Int
                    get() = R.string.approval_workflow_notification_approval_required

                override val apiValue: String
                    get() = "message_requires_approval"
            }

            object WorkflowStepApproved : WithActor() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_step_approved

                override val body: Int
                    get() = R.string.approval_workflow_notification_step_approved

                override val apiValue: String
                    get() = "message_approved"
            }

            object WorkflowFullyApproved : WithActor() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_approved

                override val body: Int
                    get() = R.string.approval_workflow_notification_approved

                override val apiValue: String
                    get() = "message_fully_approved"
            }

            object WorkflowStepRejected : WithActor() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_rejected

                override val body: Int
                    get() = R.string.approval_workflow_notification_rejected

                override val apiValue: String
                    get() = "message_rejected"
            }

            object WorkflowStepSkipped : WithActor() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_skipped

                override val body: Int
                    get() = R.string.approval_workflow_notification_skipped

                override val apiValue: String
                    get() = "message_skipped"
            }
        }

        // The private constructor limits subclasses to the objects nested here.
        abstract class Default private constructor() : Type() {
            /**
             * Takes no actor, so the body resource is formatted with the content as its only
             * argument.
             */
            public fun getBody(resources: Resources, content: String): String {
                return resources.getString(body, content)
            }

            /**
             * The only Default kind, which is why it renders its body without an author name.
             */
            object AutoRejected : Default() {
                override val title: Int
                    get() = R.string.approval_workflow_title_notification_auto_rejected

                override val body: Int
                    get() = R.string.approval_workflow_notification_auto_rejected

                override val apiValue: String
                    get() = "message_auto_rejected"
            }
        }

        companion object {
            @JvmStatic
            fun get(key: String): Type? {
                when (key) {
                    Default.AutoRejected.apiValue -> return Default.AutoRejected
                    WithActor.UserComment.apiValue -> return WithActor.UserComment
                    WithActor.UserTaggedComment.apiValue -> return WithActor.UserTaggedComment
                    WithActor.Created.apiValue -> return WithActor.Created
                    WithActor.WorkflowStepApprovalRequest.apiValue -> return WithActor.WorkflowStepApprovalRequest
                    WithActor.WorkflowStepApproved.apiValue -> return WithActor.WorkflowStepApproved
                    WithActor.WorkflowFullyApproved.apiValue -> return WithActor.WorkflowFullyApproved
                    WithActor.WorkflowStepRejected.apiValue -> return WithActor.WorkflowStepRejected
                    WithActor.WorkflowStepSkipped.apiValue -> return WithActor.WorkflowStepSkipped
                }
                // Reached for any key matching no apiValue, including an empty string, so callers
                // must handle a null result.
                return null
            }
        }
    }
}
