/*
 * Declares what a push notification about message approval must supply and maps server type keys
 * onto fixed notification kinds. An implementation exposes message, ids, display texts, people and
 * events through PushApprovalProvider, and its msgType picks a Type singleton. A caller gets a
 * Type from a server key with Type.get, then builds text from that Type's string resources.
 * getTitle works on any Type; a body comes from getBody on Default, which fills in the content
 * only, or on WithActor, which fills in a user name and the content.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.approval

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.nordetia.android.R
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

interface PushApprovalProvider {
    val largeIcon         : Bitmap?
    val authorName        : String?
    val avatarImageUrl    : String?
    val message           : PublishingMessage
    val scopeId           : Int
    val recipientId       : Int
    val customerId        : Int
    val contentTitle      : CharSequence
    val contentText       : CharSequence
    val messageEvents     : List<MessageEvent?>
    val notificationTitle : String?
    val timestamp         : Long
    val pushMessageType   : PushMessageType
    /**
     * The kind of approval event, which decides which title and body resources are used for the
     * notification.
     */
    val msgType           : Type
    val isRejected        : Boolean?
    val notificationEntityType          : NotificationEntity.Type
    val notificationCompatMessages      : List<NotificationCompat.MessagingStyle.Message?>
    val notificationPerson              : Person
    val messageKey : Long
    val groupId    : Int
    val commentId : Int?
    val groupForApproval : Group?

    sealed class Type() {
        // The key sent by the server; Type.get compares the incoming key against this value, so
        // each subtype's value has to stay distinct.
        abstract val apiValue: String
        // Android string resource id for the notification title, resolved in getTitle.
        abstract val title   : Int
        abstract val body    : Int
        // True only for UserComment and UserTaggedComment; every other subtype keeps this default
        // of false.
        open  val isComment  : Boolean = false
        // With a user, the title resource is formatted with that name as its only argument. When
        // user is null, the left side is null, so the elvis falls back to the unformatted title
        // string.
        fun getTitle( resources : Resources, user : String? = null ) : String =
            (if ( user != null ) resources.getString( title, user ) else null) ?: resources.getString( title )
        companion object {
            // Makes get callable from Java as a static method on Type.
            @JvmStatic
            fun get(key : String) : Type? =
                when (key) {
                    Default.AutoRejected.apiValue         -> Default.AutoRejected
                    WithActor.Created.apiValue            -> WithActor.Created
                    WithActor.UserComment.apiValue        -> WithActor.UserComment
                    WithActor.UserTaggedComment.apiValue  -> WithActor.UserTaggedComment
                    WithActor.WorkflowFullyApproved.apiValue    -> WithActor.WorkflowFullyApproved
                    WithActor.WorkflowStepApprovalRequest.apiValue -> WithActor.WorkflowStepApprovalRequest
                    WithActor.WorkflowStepApproved.apiValue -> WithActor.WorkflowStepApproved
                    WithActor.WorkflowStepRejected.apiValue -> WithActor.WorkflowStepRejected
                    WithActor.WorkflowStepSkipped.apiValue -> WithActor.WorkflowStepSkipped
                    else                                  -> null
                }
        }
        // Types whose body only takes the content; the WithActor types also name the user
        sealed class Default()  : Type() {
            /**
             * The body resource gets a single format argument, the content, so its string should
             * expect one placeholder.
             */
            fun getBody( resources : Resources, content : String) : String =
                resources.getString( body, content )

            object AutoRejected             : Default() {
                override val apiValue   = "message_auto_rejected"
                override val title            = R.string.approval_workflow_title_notification_auto_rejected
                override val body      = R.string.approval_workflow_notification_auto_rejected
            }
        }
        sealed class WithActor()  : Type() {
            /**
             * Arguments are passed in the order user then content, so the body resource's
             * placeholders must follow that order.
             */
            fun getBody( resources : Resources, user : String, content : String) : String =
                resources.getString( body, user, content )

            /**
             * Uses the same title and body resources as WorkflowStepApprovalRequest; the two
             * differ only in the server key that selects them.
             */
            object Created                  : WithActor() {
                override val apiValue   = "message_created"
                override val title            = R.string.approval_workflow_title_notification_approval_required
                override val body = R.string.approval_workflow_notification_approval_required
            }
            object UserComment              : WithActor() {
                override val apiValue   = "user_comment"
                override val title            = R.string.notification_approval_user_comment_title
                override val body      = R.string.notification_approval_user_coment
                /**
                 * Marked as a comment so it can be told apart from workflow state changes.
                 */
                override val isComment = true
            }
            /**
             * Shares its title resource with UserComment but uses a different body string.
             */
            object UserTaggedComment        : WithActor() {
                override val apiValue   = "user_tagged_comment"
                override val title            = R.string.notification_approval_user_comment_title
                override val body      = R.string.notification_approval_user_tagged_from_user
                override val isComment = true
            }
            object WorkflowFullyApproved    : WithActor() {
                override val apiValue   =   "message_fully_approved"
                override val title =   R.string.approval_workflow_title_notification_approved
                override val body =   R.string.approval_workflow_notification_approved
            }
            object WorkflowStepApprovalRequest : WithActor() {
                override val apiValue = "message_requires_approval"
                override val title =   R.string.approval_workflow_title_notification_approval_required
                override val body =   R.string.approval_workflow_notification_approval_required
            }
            object WorkflowStepApproved : WithActor() {
                override val apiValue = "message_approved"
                override val title = R.string.approval_workflow_title_notification_step_approved
                override val body = R.string.approval_workflow_notification_step_approved
            }
            object WorkflowStepRejected : WithActor() {
                override val apiValue = "message_rejected"
                override val title = R.string.approval_workflow_title_notification_rejected
                override val body = R.string.approval_workflow_notification_rejected
            }
            /**
             * The last key accepted by get; a new subtype needs its own branch there to be
             * reachable from a server key.
             */
            object WorkflowStepSkipped : WithActor() {
                override val apiValue = "message_skipped"
                override val title = R.string.approval_workflow_title_notification_skipped
                override val body = R.string.approval_workflow_notification_skipped
            }
        }
    }
}
