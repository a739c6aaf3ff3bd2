/*
 * Turns taps on a task notification's quick-action buttons into server commands. The companion
 * builders create explicit intents whose action is a localized button label and whose extras carry
 * the token, the notification ids and the task payload. onReceive reads those extras back, maps
 * the label to a TaskActionType and sets up an ActionCommand with that task and a callback that
 * records the outcome. It then runs the command in an injected coroutine scope and cancels the
 * system notification.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.task

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.core.app.NotificationManagerCompat

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.coroutines.di.CoroutinesModule
import com.nordetia.android.legacy.tasks.api.TaskDetailDTO
import com.nordetia.android.notificationcenter.data.NotificationsRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * Hilt injects every lateinit field below, so none of them may be read before super.onReceive
 * runs.
 */
@AndroidEntryPoint
class TaskBroadcastReceiver : Hilt_TaskBroadcastReceiver() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var client: OkHttpClient

    /**
     * The command runs in this injected scope rather than in onReceive, so onReceive returns
     * without waiting for the network call.
     */
    @Inject
    @CoroutinesModule.NotificationCoroutineScope
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var mapper: ObjectMapper

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var notificationRepository: NotificationsRepository

    /**
     * Missing extras fall back to -1 for the notification id and an empty string for the token and
     * entity id, so reading them never throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects the fields here, so this call must come before any
        // of them are used.
        super.onReceive(context, intent)

        val action = intent.action ?: ""
        val systemNotificationId =
            intent.getIntExtra("key_system_notification_id", -1)
        val accessToken =
            intent.getStringExtra("key_access_token")
                ?: ""
        val notificationEntityId =
            intent.getStringExtra("key_notification_entity_id")
                ?: ""
        // The payload becomes null if it is absent or is not a TaskDetailDTO, and then the
        // command's task details and profile id stay null.
        val message =
            intent.getParcelableExtra<Parcelable>("key_message") as? TaskDetailDTO

        // The command authenticates with the token carried in the intent.
        val command = ActionCommand(
            client,
            mapper,
            authRepository
        ).apply {
            this.accessToken = accessToken
            shouldForceLogout = false
            calledFromPushNotification = true
        }

        // Labels are resolved here with the receiver's context so they match the strings the
        // builders set as intent actions.
        val completeAction = context.getString(R.string.notification_quick_action_complete)
        val openAction = context.getString(R.string.notification_quick_action_open)
        val closeAction = context.getString(R.string.notification_quick_action_close)
        val commentAction = context.getString(R.string.notification_quick_action_comment)

        coroutineScope.launch {
            // When two labels resolve to the same text, the later entry replaces the earlier one,
            // so that text maps to the later action type.
            val quickActionTypes: MutableMap<String, TaskActionType> = mutableMapOf(
                completeAction to TaskActionType.COMPLETE,
                openAction to TaskActionType.OPEN,
                closeAction to TaskActionType.CLOSE,
                commentAction to TaskActionType.COMMENT,
            )

            // Any action that matches none of the four labels, including the empty default, makes
            // the coroutine do nothing.
            if (quickActionTypes.contains(action)) {
                command.apply {
                    taskDetails = message?.task
                    profileId = message?.task?.profile?.id
                    notificationId = notificationEntityId
                    taskAction = quickActionTypes[action] ?: TaskActionType.NONE
                    // Only the outcome is recorded, and every event is tagged with the task action
                    // name and the TASK source.
                    callback = object : ActionCommandCallback{
                        override fun onSuccess(responseData: GenericResponse<Void>) {
                            // This passes the entity id that was assigned to notificationId above,
                            // not the system notification id.
                            notificationRepository.markAsReadNoResponse(notificationId)
                            analyticsProvider.trackLocal(
                                PushNotificationEvent(
                                    command.taskAction.name,
                                    PushNotificationEvent.Source.TASK.name
                                )
                            )
                        }

                        // A null exception is not a NoServiceSelectedException, so it is tracked
                        // with the UNKNOWN reason.
                        override fun onFail(exception: Exception?) {
                            if (exception is NoServiceSelectedException) {
                                analyticsProvider.trackLocal(
                                    PushNotificationEvent(
                                        command.taskAction.name,
                                        PushNotificationEvent.Source.TASK.name,
                                        PushNotificationEvent.Reason.NO_SERVICE_SELECTED
                                    )
                                )
                            } else {
                                analyticsProvider.trackLocal(
                                    PushNotificationEvent(
                                        command.taskAction.name,
                                        PushNotificationEvent.Source.TASK.name,
                                        PushNotificationEvent.Reason.UNKNOWN,
                                        ObstacleExceptionError.intercept(exception, "TaskBroadcastReceiver")
                                    )
                                )
                            }
                        }
                    }
                }

                // This compares the raw action with the literal "Comment", not with the resolved
                // label, and the result decides between a CommandEvent and a TasksEvent.
                if (action == "Comment") {
                    analyticsProvider.trackLocal(
                        CommandEvent(Analytics.Screen.FDLG, command.taskAction.name)
                    )
                } else {
                    analyticsProvider.trackLocal(
                        TasksEvent(
                            Analytics.Screen.FDLG,
                            command.taskAction.name
                        )
                    )
                }


                // This runs after the task, profile, action type and callback are set, because the
                // callback depends on them.
                command.execute()
            }
        }
        // This runs on the receiver's thread without waiting for the launched coroutine, so the
        // notification is dismissed whether or not the action runs or succeeds. With the -1
        // default, the cancel gets that id.
        notificationManager.cancel(systemNotificationId)
    }

    companion object {

        const val KEY_ACTION_REPLY = "key_action_reply"

        /**
         * Makes the intent for the close button, whose action is the close label that onReceive
         * maps to TaskActionType.CLOSE.
         */
        @JvmStatic
        fun getLaunchIntentToClose(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            message: TaskDetailDTO,
            notificationEntityId: String
        ): Intent {
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                message,
                notificationEntityId,
                context.getString(R.string.notification_quick_action_close)
            )
        }

        /**
         * Makes the intent for the comment button, whose action is the comment label that
         * onReceive maps to TaskActionType.COMMENT.
         */
        @JvmStatic
        fun getLaunchIntentToComment(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            message: TaskDetailDTO,
            notificationEntityId: String
        ): Intent {
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                message,
                notificationEntityId,
                context.getString(R.string.notification_quick_action_comment)
            )
        }

        /**
         * Makes the intent for the complete button, whose action is the complete label that
         * onReceive maps to TaskActionType.COMPLETE.
         */
        @JvmStatic
        fun getLaunchIntentToComplete(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            message: TaskDetailDTO,
            notificationEntityId: String
        ): Intent {
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                message,
                notificationEntityId,
                context.getString(R.string.notification_quick_action_complete)
            )
        }

        /**
         * Makes the intent for the open button, whose action is the open label that onReceive maps
         * to TaskActionType.OPEN.
         */
        @JvmStatic
        fun getLaunchIntentToOpen(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            message: TaskDetailDTO,
            notificationEntityId: String
        ): Intent {
            return getLaunchIntent(
                context,
                systemNotificationId,
                accessToken,
                message,
                notificationEntityId,
                context.getString(R.string.notification_quick_action_open)
            )
        }

        /**
         * Builds an explicit intent for this receiver using the same extra keys onReceive reads,
         * so a key renamed in only one place makes onReceive fall back to its default for that
         * extra.
         */
        @JvmStatic
        private fun getLaunchIntent(
            context: Context,
            systemNotificationId: Int,
            accessToken: String,
            message: TaskDetailDTO,
            notificationEntityId: String,
            action: String
        ): Intent {
            return Intent(context, TaskBroadcastReceiver::class.java)
                .putExtra("key_access_token", accessToken)
                .putExtra("key_system_notification_id", systemNotificationId)
                .putExtra("key_notification_entity_id", notificationEntityId)
                .putExtra("key_message", message as Parcelable)
                .setAction(action)
        }
    }
}
