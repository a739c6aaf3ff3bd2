/*
 * Handles taps on task notification quick actions (complete, open, close, comment). Each tap
 * rebuilds an authenticated API command from the broadcast extras, runs it on the IO scheduler,
 * and marks the stored notification read and not new once the request succeeds. The companion
 * builds the matching intents: each public factory resolves a localized action string and hands it
 * to one shared builder, which packs the token, entity id, system notification id and parcelable
 * task message. onReceive compares the incoming action with those same strings to pick a branch,
 * then cancels the system notification.
 */
package com.nordetia.android.firebase.helpers.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.api.commands.TaskActionCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.tasks.analytics.TaskAnalyticsEvent
import com.nordetia.android.tasks.api.TaskDetailDTO
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class TaskBroadcastReceiver : BroadcastReceiver() {

    /**
     * All injected fields are lateinit and are filled by AndroidInjection at the start of
     * onReceive; reading one before that call throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mapper: ObjectMapper
    @Inject lateinit var client: OkHttpClient
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var notificationManager: NotificationManagerCompat
    @Inject lateinit var analyticsProvider: Analytics.AnalyticsProvider
    @Inject lateinit var notificationRepository: NotificationsRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first because every branch below reads the injected fields.
        AndroidInjection.inject(this, context)
        // A missing action becomes an empty string, which matches no label, so only the
        // notification cancel at the end runs.
        val action = intent.action ?: ""
        // Defaults to -1 when absent, and that value is passed straight to cancel.
        val systemNotificationId = intent.getIntExtra("key_system_notification_id", -1)
        val accessToken = intent.getStringExtra("key_access_token") ?: ""
        val notificationEntityId = intent.getStringExtra("key_notification_entity_id") ?: ""
        // The extra must be present and must be a TaskDetailDTO; a null or another type makes this
        // cast throw before any branch is chosen.
        val message = intent.getParcelableExtra<Parcelable>("key_message") as TaskDetailDTO
        val actionCommand = ActionCommand(client, mapper, authRepository)
        actionCommand.setAccessToken(accessToken)
        actionCommand.setShouldForceLogout(false)
        actionCommand.setCalledFromPushNotification(true)
        // These are the same resource strings the companion factories set as the intent action, so
        // each branch matches the factory that built the intent.
        val actionLabelToComplete = context.getString(R.string.notification_quick_action_complete)
        val actionLabelToOpen = context.getString(R.string.notification_quick_action_open)
        val actionLabelToClose = context.getString(R.string.notification_quick_action_close)
        val actionLabelToComment = context.getString(R.string.notification_quick_action_comment)
        if (action == actionLabelToComplete) {
            val command = ActionCommand(client, mapper, authRepository)
            command.setAccessToken(accessToken)
            command.setShouldForceLogout(false)
            command.setCalledFromPushNotification(true)
            // Completing needs the inbox subtype, because only it exposes taskedContent; any other
            // TaskDetailDTO subtype throws ClassCastException here.
            val taskDetailDTO = message as TaskDetailDTO.InboxMessageTaskDetailDTO
            command.url = taskDetailDTO.taskedContent.actions.complete.url

            // doOnComplete sits above subscribeOn/observeOn, so the read/not-new update runs on
            // the IO thread and only after the request succeeds. The success log and the error
            // toast run afterwards on the main thread.
            command.getApiRequestCompletable(1)
                    .doOnComplete {
                        notificationRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.TASK)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { Timber.i("Successfully completed a task.") },
                            { e ->
                                Timber.e(e, "Failed to complete a task using notification quick action.")
                                // Shown on the main thread because of observeOn; the context is
                                // the one delivered to onReceive.
                                Toast.makeText(context, R.string.task_complete_failed, Toast.LENGTH_LONG).show()
                            })
            // Logged right after subscribing, without waiting for the request, so the event is
            // recorded even when the request later fails.
            analyticsProvider.log(TaskAnalyticsEvent.TaskMessageAction("Message Action", "Completed", "Notification"))
        } else if (action == actionLabelToOpen) {
            val command = TaskActionCommand(client, mapper, authRepository)
            command.setAccessToken(accessToken)
            command.setShouldForceLogout(false)
            command.setCalledFromPushNotification(true)
            // Open and close both send the task's update action and differ only in the completed
            // flag: false reopens, true closes.
            command.action = message.actions.update
            command.setCompleted(false)

            command.getApiRequestCompletable(1)
                    .doOnComplete {
                        notificationRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.TASK)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { Timber.i("Successfully opened a task.") },
                            { e ->
                                Timber.e(e, "Failed to open a task using notification quick action.")
                                Toast.makeText(context, R.string.task_open_failed, Toast.LENGTH_LONG).show()
                            })
            analyticsProvider.log(TaskAnalyticsEvent.TaskActionEvent("Notification", properties = TaskAnalyticsEvent.TaskAnalyticsProperties(isOpen = true)))
        } else if (action == actionLabelToClose) {
            val command = TaskActionCommand(client, mapper, authRepository)
            command.setAccessToken(accessToken)
            command.setShouldForceLogout(false)
            command.setCalledFromPushNotification(true)
            command.action = message.actions.update
            // Close marks the task completed, which is the opposite of the open branch.
            command.setCompleted(true)

            command.getApiRequestCompletable(1)
                    .doOnComplete {
                        notificationRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.TASK)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { Timber.i("Successfully closed a task.") },
                            { e ->
                                Timber.e(e, "Failed to close a task using notification quick action.")
                                Toast.makeText(context, R.string.task_close_failed, Toast.LENGTH_LONG).show()
                            })
            analyticsProvider.log(TaskAnalyticsEvent.TaskActionEvent("Notification", properties = TaskAnalyticsEvent.TaskAnalyticsProperties(isClosed = true)))
        } else if (action == actionLabelToComment) {
            // The result is null when the intent carries no remote input; in that case the
            // fallback below sends an empty comment.
            val remoteInputResult = RemoteInput.getResultsFromIntent(intent)
            val commentReplyText = remoteInputResult?.getCharSequence(KEY_ACTION_REPLY) ?: ""
            val command = TaskActionCommand(client, mapper, authRepository)
            command.setAccessToken(accessToken)
            command.setShouldForceLogout(false)
            command.setCalledFromPushNotification(true)
            command.comment = commentReplyText.toString()
            // This branch never calls setCompleted, so the comment is sent without changing the
            // open/closed state.
            command.action = message.actions.update

            command.getApiRequestCompletable(1)
                    .doOnComplete {
                        notificationRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.TASK)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { Timber.i("Successfully added a comment to message.") },
                            { e ->
                                Timber.e(e, "Failed to add a comment to a task message using notification quick action.")
                                Toast.makeText(context, R.string.task_comment_failed, Toast.LENGTH_LONG).show()
                            })
            // The open/closed property comes from the message state stored in the intent when the
            // notification was built, not from the server's reply.
            if (message.isOpen) {
                analyticsProvider.log(TaskAnalyticsEvent.TaskActionEvent("Notification", properties = TaskAnalyticsEvent.TaskAnalyticsProperties(isOpen = true, hasComment = true)))
            } else {
                analyticsProvider.log(TaskAnalyticsEvent.TaskActionEvent("Notification", properties = TaskAnalyticsEvent.TaskAnalyticsProperties(isClosed = true, hasComment = true)))
            }
        }
        // Runs for every action, including unmatched ones, immediately after the request is
        // subscribed and before it finishes.
        notificationManager.cancel(systemNotificationId)
    }

    companion object {

        /**
         * The notification's RemoteInput must be built with this same key, or the comment branch
         * reads an empty reply.
         */
        const val KEY_ACTION_REPLY = "key_action_reply"

        /**
         * Each public factory differs only in the action string it resolves; that string later
         * selects the branch in onReceive.
         */
        @JvmStatic // to call it like static method from java
        fun getLaunchIntentToComplete(context: Context, systemNotificationId: Int, accessToken: String,
                                      message: TaskDetailDTO, notificationEntityId: String): Intent {
            val actionLabel: String = context.getString(R.string.notification_quick_action_complete)
            return getLaunchIntent(context, systemNotificationId, accessToken, message, notificationEntityId, actionLabel)
        }

        @JvmStatic // to call it like static method from java
        fun getLaunchIntentToOpen(context: Context, systemNotificationId: Int, accessToken: String,
                                  message: TaskDetailDTO, notificationEntityId: String): Intent {
            val actionLabel: String = context.getString(R.string.notification_quick_action_open)
            return getLaunchIntent(context, systemNotificationId, accessToken, message, notificationEntityId, actionLabel)
        }

        @JvmStatic // to call it like static method from java
        fun getLaunchIntentToClose(context: Context, systemNotificationId: Int, accessToken: String,
                                   message: TaskDetailDTO, notificationEntityId: String): Intent {
            val actionLabel: String = context.getString(R.string.notification_quick_action_close)
            return getLaunchIntent(context, systemNotificationId, accessToken, message, notificationEntityId, actionLabel)
        }

        @JvmStatic // to call it like static method from java
        fun getLaunchIntentToComment(context: Context, systemNotificationId: Int, accessToken: String,
                                     message: TaskDetailDTO, notificationEntityId: String): Intent {
            val actionLabel: String = context.getString(R.string.notification_quick_action_comment)
            return getLaunchIntent(context, systemNotificationId, accessToken, message, notificationEntityId, actionLabel)
        }

        /**
         * Shared builder for all four factories; the extra keys must match the literals read in
         * onReceive.
         */
        @JvmStatic // to call it like static method from java
        private fun getLaunchIntent(context: Context, systemNotificationId: Int, accessToken: String,
                                    message: TaskDetailDTO, notificationEntityId: String, actionLabel: String): Intent {
            // An explicit component intent, so the broadcast is delivered only to this receiver.
            return Intent(context, TaskBroadcastReceiver::class.java)
                    .putExtra("key_access_token", accessToken)
                    .putExtra("key_notification_entity_id", notificationEntityId)
                    .putExtra("key_system_notification_id", systemNotificationId)
                    .putExtra("key_message", message as Parcelable)
                    .setAction(actionLabel)
        }
    }

}
