/*
 * Turns approve, reject and comment taps on a message-approval notification into API calls, run
 * from a broadcast receiver. The companion builds the explicit intents that carry the token, ids,
 * message and networks as extras, with the quick action's string resource as the intent action.
 * onReceive unpacks those same extra keys, logs an analytics event, sends the approval, rejection
 * or comment on a coroutine, and cancels the system notification. On success the stored
 * notification entry is marked read. On failure handleApproveDraftMessage marks it read too and
 * opens a stack of activities so the user can finish the step in the app.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.approval

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.activities.MessageApprovalNotificationCenterActivity
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.analytics.FeedTrailsAnalyticsData
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.MessageEventApiResponse
import com.nordetia.android.legacy.models.MessageResponse
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentCommand
import com.nordetia.android.legacy.publishing.messagedetails.analytics.MessageDetailsEvent
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type
import com.nordetia.android.notificationcenter.ui.NotificationCenterActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * Receives messages from approval quick actions.
 */
@AndroidEntryPoint
class ApprovalBroadcastReceiver : Hilt_ApprovalBroadcastReceiver() {

    companion object {
        /**
         * Exposed as a static field so Java callers can read the approve label's resource id
         * without going through the companion.
         */
        @JvmField
        val KEY_ACTION_APPROVE_RES_ID = R.string.notification_quick_action_approve
        /**
         * Key under which the notification's RemoteInput stores the typed reply; onReceive reads
         * the comment text with this same key.
         */
        const val KEY_ACTION_REPLY = "key_action_reply"

        /**
         * Only the approve builder forwards a group id; the reject and comment builders leave it
         * at the default of -1.
         */
        fun getLaunchIntentToApprove(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            userId: Int,
            customerId: Int,
            groupId: Int,
            message: PublishingMessage,
            notificationEntityId: String,
            networks: List<String>
        ): Intent {
            // The localized label doubles as the intent action, and onReceive compares it against
            // the same resource to pick the branch.
            val action = context.getString(R.string.notification_quick_action_approve)
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                userId,
                customerId,
                groupId,
                message,
                notificationEntityId,
                action,
                networks
            )
        }

        /**
         * Builds the reject intent with no group id, so the group extra is -1 and any fallback
         * screen opened on failure gets -1 as its group.
         */
        fun getLaunchIntentToReject(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            userId: Int,
            customerId: Int,
            message: PublishingMessage,
            notificationEntityId: String,
            networks: List<String>
        ): Intent {
            val action = context.getString(R.string.notification_quick_action_reject)
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                userId,
                customerId,
                message = message,
                notificationEntityId = notificationEntityId,
                action = action,
                networks = networks
            )
        }

        /**
         * Takes customerId before userId, unlike the other builders, but passes them to
         * getLaunchIntent in that method's own userId-then-customerId order.
         */
        fun getLaunchIntentToComment(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            customerId: Int,
            userId: Int,
            message: PublishingMessage,
            notificationEntityId: String,
            networks: List<String>
        ): Intent {
            val action = context.getString(R.string.notification_quick_action_comment)
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                userId,
                customerId,
                message = message,
                notificationEntityId = notificationEntityId,
                action = action,
                networks = networks
            )
        }

        /**
         * Extra key strings here must match the ones read in onReceive; a renamed key silently
         * falls back to that read's default. The networks list goes in as a String array because
         * it is read back with getStringArrayExtra.
         */
        private fun getLaunchIntent(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            userId: Int,
            customerId: Int,
            groupId: Int = -1,
            message: PublishingMessage,
            notificationEntityId: String,
            action: String,
            networks: List<String> = emptyList()
        ) = Intent(context, ApprovalBroadcastReceiver::class.java)
            .putExtra("key_access_token", accessToken)
            .putExtra("key_system_notification_id", systemNotificationId)
            .putExtra("key_notification_entity_id", notificationEntityId)
            .putExtra("key_user_id", userId)
            .putExtra("key_customer_id", customerId)
            .putExtra("key_group_id", groupId)
            .putExtra("key_message", message)
            .putExtra("key_networks", networks.toTypedArray())
            .setAction(action)
    }

    @Inject
    lateinit var client: OkHttpClient

    @Inject
    lateinit var mapper: ObjectMapper

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var notificationRepository: NotificationsRepository

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    /**
     * Every extra falls back to -1 or an empty value when missing. The notification is cancelled
     * even when the message cannot be read.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base receiver performs field injection here, so the injected fields are usable
        // only after this call.
        super.onReceive(context, intent)

        val action = intent.action.orEmpty()
        val systemNotificationId = intent.getIntExtra("key_system_notification_id", -1)
        val accessToken = intent.getStringExtra("key_access_token").orEmpty()
        val userId = intent.getIntExtra("key_user_id", -1)
        val customerId = intent.getIntExtra("key_customer_id", -1)
        val groupId = intent.getIntExtra("key_group_id", -1)
        val notificationEntityId = intent.getStringExtra("key_notification_entity_id").orEmpty()
        // The message is cast with as?, so a missing or differently typed parcel yields null and
        // skips all network work below.
        val message = intent.getParcelableExtra<Parcelable>("key_message") as? PublishingMessage
        val networks = intent.getStringArrayExtra("key_networks").orEmpty()

        // Uses the token that came with the notification and turns off forced logout, so a failed
        // call from a notification does not end the session.
        val actionCommand = ActionCommand<Any>(client, mapper, authRepository).apply {
            setAccessToken(accessToken)
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }

        val approve = context.getString(R.string.notification_quick_action_approve)
        val reject = context.getString(R.string.notification_quick_action_reject)
        val comment = context.getString(R.string.notification_quick_action_comment)

        // Without a message there is no key to act on, so no analytics event and no API call
        // happen.
        if (message != null) {
            // Runs on the main dispatcher in GlobalScope, so the work is not tied to the
            // receiver's lifetime or to any cancellation.
            GlobalScope.launch(Dispatchers.Main) {
                // Any action that is neither approve nor reject, including an empty one, goes to
                // the comment branch.
                when (action) {
                    approve -> {
                        sendAnalytics(approve, FeedTrailsAnalyticsData.Actions.MESSAGE_APPROVED, networks.toList())
                        actionCommand.approveMessageByKey(message.key)
                        // The success check runs in a child coroutine on the main dispatcher,
                        // after approveMessageByKey has been called.
                        launch {
                            if (actionCommand.isResponseSuccess) {
                                notificationRepository.markAsReadAndNotNewById(
                                    notificationEntityId,
                                    Type.MESSAGE_APPROVAL
                                )
                            } else {
                                // On failure the user is sent into the app to approve there
                                // instead of the error being dropped.
                                handleApproveDraftMessage(
                                    context = context,
                                    accessToken = accessToken,
                                    customerId = customerId,
                                    groupId = groupId,
                                    message = message,
                                    notificationEntityId = notificationEntityId
                                )
                            }
                        }
                    }
                    // Mirrors the approve branch, with the reject call and the rejected analytics
                    // type.
                    reject -> {
                        sendAnalytics(reject, FeedTrailsAnalyticsData.Actions.MESSAGE_REJECTED, networks.toList())
                        actionCommand.rejectMessageByKey(message.key)
                        launch {
                            if (actionCommand.isResponseSuccess) {
                                notificationRepository.markAsReadAndNotNewById(
                                    notificationEntityId,
                                    Type.MESSAGE_APPROVAL
                                )
                            } else {
                                handleApproveDraftMessage(
                                    context,
                                    accessToken,
                                    customerId,
                                    groupId,
                                    message,
                                    notificationEntityId
                                )
                            }
                        }
                    }
                    else -> {
                        sendAnalytics(comment, FeedTrailsAnalyticsData.Actions.MESSAGE_REJECTED, networks.toList())
                        // A null result happens when the intent carries no RemoteInput bundle or
                        // no text under KEY_ACTION_REPLY.
                        var responseText: CharSequence? =
                            RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_ACTION_REPLY)?.toString()

                        // With no reply text nothing is posted, and the notification entry is not
                        // marked read.
                        if (responseText != null) {
                            // The comment goes out under the customer, author and message key from
                            // the extras, with the message's format.
                            getCommentCommand(
                                accessToken,
                                customerId,
                                message.key,
                                responseText.toString(),
                                userId,
                                message.format
                            ).execute { response ->
                                val isResponseSuccess = response is MessageResponse && response.isResponseSuccess
                                // Success needs both a MessageResponse instance and its success
                                // flag. Any other response type counts as failure and opens the
                                // fallback screens.
                                if (isResponseSuccess) {
                                    // The repository update is started from the callback as a new
                                    // child coroutine of the main-dispatcher job.
                                    launch {
                                        notificationRepository.markAsReadAndNotNewById(
                                            notificationEntityId,
                                            Type.MESSAGE_APPROVAL
                                        )
                                    }
                                } else {
                                    launch {
                                        handleApproveDraftMessage(
                                            context,
                                            accessToken,
                                            customerId,
                                            groupId,
                                            message,
                                            notificationEntityId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs right after the coroutine is launched, so the system notification goes away before
        // any API result arrives. A missing id extra cancels id -1.
        notificationManager.cancel(systemNotificationId)
    }

    /**
     * Source and method are both fixed to "Notification"; the action and type come from the
     * calling branch.
     */
    private fun sendAnalytics(action: String, type: String, networks: List<String>) {
        analyticsProvider.log(
            MessageDetailsEvent.PostActivity(
                action = action,
                source = "Notification",
                type = type,
                method = "Notification",
                networks = networks
            )
        )
    }

    /**
     * Configures a comment command the same way as the action command: the notification's token,
     * and no forced logout.
     */
    private fun getCommentCommand(
        accessToken: String,
        customerId: Int,
        key: Long,
        comment: String,
        userId: Int,
        format: Format
    ): SproutApiCommand<MessageEventApiResponse> {
        val commentCommand = MessageDetailsCommentCommand(client, mapper, authRepository)
        commentCommand.setAccessToken(accessToken)
        commentCommand.customerId = customerId
        // The comment's author is the user id from the intent, which is -1 when that extra is
        // missing.
        commentCommand.authorId = userId
        commentCommand.messageKey = key
        commentCommand.text = comment
        commentCommand.setShouldForceLogout(false)
        commentCommand.setCalledFromPushNotification(true)
        return commentCommand
    }


    /**
     * Called from all three branches when the API call fails.
     */
    private suspend fun handleApproveDraftMessage(
        context: Context,
        accessToken: String,
        customerId: Int,
        groupId: Int,
        message: PublishingMessage,
        notificationEntityId: String
    ) {
        val approve = context.getString(R.string.notification_quick_action_approve)
        // The entry is marked read even though the action was not completed.
        notificationRepository.markAsReadAndNotNewById(notificationEntityId, Type.MESSAGE_APPROVAL)
        val notificationCenterIntent = NotificationCenterActivity.getIntent(context)
        // The approve label is set as this intent's action, and FLAG_ACTIVITY_NEW_TASK is added.
        val messageDetailIntent = MessageDetailsApprovalActivity.getLaunchIntent(
            context,
            message.key,
            message.format,
            source = "Notification"
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction(approve)
        val splashIntent =
            SplashActivity.getIntentFromPushNotification(context)
        // Uses its own intent_extra_ keys, separate from this receiver's key_ extras. The group id
        // is -1 unless the approve builder supplied one.
        val messageApprovalNotificationCenterActivity =
            Intent(context, MessageApprovalNotificationCenterActivity::class.java)
                .putExtra("intent_extra_access_token", accessToken)
                .putExtra("intent_extra_customer_id", customerId)
                .putExtra("intent_extra_group_id", groupId)
                .putExtra("intent_extra_notification_entity", notificationEntityId)
                .putExtra("intent_extra_came_from_push_notification", true)

        // The order sets the back stack: notification center with its parents at the bottom, then
        // message details and splash. The approval notification-center screen, added last, is the
        // one shown on top.
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(notificationCenterIntent)
            .addNextIntent(messageDetailIntent)
            .addNextIntent(splashIntent)
            .addNextIntent(messageApprovalNotificationCenterActivity)
            .startActivities()
    }
}
