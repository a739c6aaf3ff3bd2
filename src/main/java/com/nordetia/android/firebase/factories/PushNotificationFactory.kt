/*
 * Builds the Android Notification for each kind of parsed push, with one method per provider type.
 * Each method asks the PushNotificationIntentFactory for a launch intent and, for every kind
 * except intercom, a dismiss intent. Most then fill a NotificationCompat.Builder on a channel
 * whose id comes from a string resource, with the leaf small icon and the green_600 accent; the
 * reminder starts from NotificationsUtil's heads-up builder instead. Task and approval
 * notifications also attach quick action buttons made by PushQuickActionFactory, whose
 * PendingIntents go to TaskBroadcastReceiver or ApprovalBroadcastReceiver. The factory holds only
 * its three constructor dependencies, so calls share no state and may come in any order.
 */
package com.nordetia.android.firebase.factories

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.text.SpannedString
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.nordetia.android.R
import com.nordetia.android.firebase.helpers.approval.ApprovalBroadcastReceiver
import com.nordetia.android.firebase.helpers.approval.PushApprovalProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.firebase.helpers.intercom.PushIntercomProvider
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider
import com.nordetia.android.firebase.helpers.reminder.PushReminderProvider
import com.nordetia.android.firebase.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.firebase.helpers.task.PushTaskProvider
import com.nordetia.android.firebase.helpers.task.TaskBroadcastReceiver
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.publishing.repository.domain.ActionType
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.tasks.api.TaskDetailDTO
import com.nordetia.android.util.NotificationsUtil
import com.nordetia.android.util.ResourceUtil

import java.util.Stack

private const val MAX_NOTIFICATION_LINES = 5

/**
 * PushNotificationBuilderFactory creates this with the Application context and an intent factory
 * bound to the current GlobalData; only the task and approval methods use the quick action
 * factory.
 */
class PushNotificationFactory(private val context: Context,
                              private val intentManager: PushNotificationIntentFactory,
                              private val quickActionFactory: PushQuickActionFactory){

    /**
     * Builds the inbox message notification on the inbox channel. The provider supplies the texts,
     * the icon and the earlier messages of the thread, and the style depends on how many earlier
     * messages there are: two or more give an InboxStyle list, and fewer give a BigTextStyle of
     * the content text.
     */
    fun getNotificationForInboxMessage(provider: PushInboxMessageProvider, inboxMessage: InboxMessage, notificationEntityId: String):Notification{
        val previousMessages = provider.previousMessages
        // Stack.addAll pushes in list order, so each pop returns the list's last element first and
        // the lines come out in reverse list order.
        val previousMessagesStack = Stack<InboxMessage>()
        previousMessagesStack.addAll(previousMessages)
        // The count is taken from the list, not the stack, so it stays correct while the loop
        // below pops the stack.
        val previousMessagesCount = previousMessages.size
        val summaryText = provider.summaryText
        val contentText = provider.contentText
        val contentTitle = provider.contentTitle
        val launchIntent = intentManager.getLaunchIntentForInboxMessage(provider, inboxMessage, notificationEntityId)
        // The dismiss intent is keyed by notification id, scope id, the current group's id and the
        // push type; every method here that sets a delete intent uses this same four-slot call,
        // with different values per kind.
        val deleteIntent = intentManager.getDismissIntent(provider.notificationId, provider.scopeId, provider.currentGroup.id, provider.pushMessageType)
        val inboxNotificationBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_inbox_id))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setLargeIcon(provider.largeIcon)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true)

        val date = inboxMessage?.date
        if (date != null) { // Set time stamp to match the server creation date for the inbox message
            // The stored date is in seconds, while setWhen takes milliseconds since the epoch; for
            // example, a date of 1500 becomes 1,500,000.
            inboxNotificationBuilder.setWhen(date * 1000)
        } else {
            // Without a date, the notification shows the build time.
            inboxNotificationBuilder.setWhen(System.currentTimeMillis())
        }
        // For example, 3 earlier messages give an InboxStyle, while 1 or 0 fall through to a
        // BigTextStyle of contentText.
        if (previousMessagesCount > 1) {
            val inboxStyle = NotificationCompat.InboxStyle()
            var linesAdded = 0
            // This local cap limits the listed messages; the overflow line added below comes on
            // top of it.
            val MAX_LINES = 5
            // The loop stops after 5 lines or when the stack runs out, whichever comes first;
            // linesAdded rises once per popped message.
            while (linesAdded < MAX_LINES && !previousMessagesStack.empty()) {
                linesAdded++
                val message = previousMessagesStack.pop()
                val username = message.getUsername(context)
                // With a username, the line is the provider's one-line summary built with its
                // username prefix; otherwise it is the message text alone, fetched with a null
                // first argument.
                if (username != null) {
                    inboxStyle.addLine(provider.getOneLineSummary(context, message, provider.usernamePrefix, username))
                } else {
                    inboxStyle.addLine(message.getMessageText(null, context))
                }
            }
            // For example, with 8 earlier messages, 5 are listed and plus_quantity_more is
            // formatted with 8 - 5 = 3; with exactly 5, no overflow line is added.
            if (previousMessagesCount > MAX_LINES) {
                val moreCount = previousMessages.size - MAX_LINES
                inboxStyle.addLine(context.resources.getQuantityString(
                        R.plurals.plus_quantity_more, moreCount, moreCount))
            }
            // TextUtils.isEmpty treats both null and an empty string as empty, so the summary is
            // set only when there is text.
            if (!TextUtils.isEmpty(summaryText)) {
                inboxStyle.setSummaryText(summaryText)
            }
            inboxNotificationBuilder.setStyle(inboxStyle)
        } else {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            // The single-message branch follows the same rule: the big text is always contentText,
            // and the summary is attached only when it is non-empty.
            if (!TextUtils.isEmpty(summaryText)) {
                inboxNotificationBuilder.setStyle(
                        bigTextStyle.bigText(contentText)
                                .setSummaryText(summaryText))
            } else {
                inboxNotificationBuilder.setStyle(bigTextStyle.bigText(contentText))
            }
        }

        return inboxNotificationBuilder.build()
    }

    /**
     * Creates the inbox keyword rollup notification.
     */
    fun getNotificationForKeywordRollup(keywordProvider: PushInboxKeywordProvider, notificationEntityId: String):Notification{
        // The rollup has no body text; the provider's contentText becomes the title, wrapped in a
        // SpannedString.
        val contentText: CharSequence = SpannedString(keywordProvider.contentText)
        val launchIntent = intentManager.getLaunchIntentForKeywordRollup(keywordProvider, notificationEntityId)
        // In this call, the first two dismiss slots carry the scope id and the keyword id.
        val deleteIntent = intentManager.getDismissIntent(keywordProvider.scopeId, keywordProvider.keywordId, keywordProvider.groupId, keywordProvider.pushMessageType)
        val icon = keywordProvider.largeIcon
        val keywordRollupBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_inbox_id))
                .setContentTitle(contentText)
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
        return keywordRollupBuilder.build()
    }

    /**
     * Builds the task notification on the approval-and-tasks channel: a MessagingStyle thread from
     * the task history, a title chosen by task detail type, and up to three actions. accessToken
     * and notificationEntityId travel inside each action's broadcast intent.
     */
    fun getNotificationForTask(provider: PushTaskProvider,notificationEntityId: String, accessToken: String, canCompleteMessage: Boolean):Notification{
        val launchIntent = intentManager.getLaunchIntentForTask(provider, notificationEntityId)
        // The scope id fills both of the first two dismiss slots.
        val deleteIntent = intentManager.getDismissIntent(provider.scopeId, provider.scopeId, provider.groupId, provider.pushMessageType)
        val tasksBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_approval_and_tasks_id))
                .setContentTitle(provider.contentTitle)
                .setContentText(provider.contentText)
                .setLargeIcon(provider.avatarImage)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
        val compatMessages = provider.notificationCompatMessagesFromHistory
        // The localized "you" string names the device user in the MessagingStyle.
        val self = context.getString(R.string.you_title)
        val messageStyle = NotificationCompat.MessagingStyle(self)
        for (compatMessage in compatMessages) {
            messageStyle.addMessage(compatMessage)
        }

        val taskDetail = provider.taskDetail
        // The title is chosen as follows: an inbox-message task with non-empty text gets
        // task_activity_with_content formatted with that text; one with empty text gets plain
        // task_activity; a Twitter profile task is formatted with the profile's display name; any
        // other detail type gets task_activity.
        val title = if (taskDetail is TaskDetailDTO.InboxMessageTaskDetailDTO){
            val text = taskDetail.taskedContent.message.text
            if (text.isNotEmpty()) {
                //If we have some text lets format the string to include it
                context.getString(R.string.task_activity_with_content, text)
            }
            //Otherwise just fallback and use standard non-formatted string
            else context.getString(R.string.task_activity)
        } else if (taskDetail is TaskDetailDTO.TwitterProfileTaskDetailDTO){
            val content = taskDetail.taskedContent.displayName
            context.getString(R.string.task_activity_with_content, content)
        }
        else context.getString(R.string.task_activity)

        messageStyle.setConversationTitle(title)
        tasksBuilder.setStyle(messageStyle)

        // Use the provider's timestamp when one is set
        if (provider.timestamp != 0L) {
            // A timestamp of 0 counts as unset, and in that case no explicit time is set on the
            // builder.
            tasksBuilder.setWhen(provider.timestamp)
        }
        // The toggle action follows the current state: an open task offers close, and a closed
        // task offers the action from getOpenAction, which carries the reopen label. Every task
        // PendingIntent uses scopeId as its request code, with flags 0.
        val closeAction = if (taskDetail.isOpen) {
            val closeIntent = TaskBroadcastReceiver.getLaunchIntentToClose(context, provider.scopeId, accessToken, taskDetail, notificationEntityId)
            val closePendingIntent = PendingIntent.getBroadcast(context, provider.scopeId, closeIntent, 0)
            quickActionFactory.getCloseAction(closePendingIntent)
        }
        else {
            val openIntent = TaskBroadcastReceiver.getLaunchIntentToOpen(context, provider.scopeId, accessToken, taskDetail, notificationEntityId)
            val openPendingIntent = PendingIntent.getBroadcast(context, provider.scopeId, openIntent, 0)
            quickActionFactory.getOpenAction(openPendingIntent)
        }

        // Complete is offered only when the caller allows it, the task is an inbox-message task
        // and its taskedContent actions include complete; otherwise the value is null and no
        // button is added.
        val completeActionNotification = if ((canCompleteMessage && taskDetail is TaskDetailDTO.InboxMessageTaskDetailDTO) && taskDetail.taskedContent.actions.complete != null) {
            val completeIntent = TaskBroadcastReceiver.getLaunchIntentToComplete(context, provider.scopeId, accessToken, taskDetail, notificationEntityId)
            val completePendingIntent = PendingIntent.getBroadcast(context, provider.scopeId, completeIntent, 0)
            quickActionFactory.getCompleteAction(completePendingIntent)
        } else { null }

        // Inline reply in notifications is available from API 24 (N); because the comment action
        // carries a RemoteInput, older versions leave it out.
        val commentMessageActionNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val commentIntent = TaskBroadcastReceiver.getLaunchIntentToComment(context, provider.scopeId, accessToken, taskDetail, notificationEntityId)
            val commentPendingIntent = PendingIntent.getBroadcast(context, provider.scopeId, commentIntent, 0)
            quickActionFactory.getCommentMessageAction(commentPendingIntent)
        } else { null }

        // Buttons are added in this order: complete, then close or reopen, then comment; null
        // actions are skipped.
        if (completeActionNotification != null) tasksBuilder.addAction(completeActionNotification)
        tasksBuilder.addAction(closeAction)
        if (commentMessageActionNotification != null) tasksBuilder.addAction(commentMessageActionNotification)
        return tasksBuilder.build()
    }

    /**
     * Builds the approval notification on the approval-and-tasks channel. Approve and reject
     * buttons appear only when the message's actions map has those entries, and comment appears
     * only on API 24 and up; the body is a group MessagingStyle of the provider's messages.
     */
    fun getNotificationForMessageApproval(provider: PushApprovalProvider, notificationEntityId: String, accessToken: String):Notification{
        val message: PublishingMessage = provider.message
        val scopeId = provider.scopeId
        val recipientId = provider.recipientId
        val customerId = provider.customerId
        val groupId = provider.groupId
        // This is true only for the tagged-comment message type, and it is handed to the launch
        // intent factory.
        val mentioned = provider.msgType == PushApprovalProvider.Type.WithActor.UserTaggedComment
        val launchIntent = intentManager.getLaunchIntentForApproval(provider, notificationEntityId, mentioned)
        val deleteIntent = intentManager.getDismissIntent(provider.scopeId, provider.scopeId, provider.groupId, provider.pushMessageType)
        val hasApprovalAction = message.actions[ActionType.APPROVE] != null
        val hasRejectAction = message.actions[ActionType.REJECT] != null
        val approveAction = if (hasApprovalAction) {
            val approveIntent = ApprovalBroadcastReceiver.getLaunchIntentToApprove(context, scopeId, accessToken, recipientId, customerId, groupId, message, notificationEntityId)
            // The approval PendingIntents use message.key converted with toInt() as their request
            // code, where the task ones use the scope id.
            val approvePendingIntent = PendingIntent.getBroadcast(context, message.key.toInt(), approveIntent, 0)
            quickActionFactory.getApproveMessageAction(approvePendingIntent)
        } else { null }

        val rejectAction = if (hasRejectAction) {
            // Unlike approve, the reject intent is built without groupId.
            val rejectIntent = ApprovalBroadcastReceiver.getLaunchIntentToReject(context, scopeId, accessToken, recipientId, customerId, message, notificationEntityId)
            val rejectPendingIntent = PendingIntent.getBroadcast(context, message.key.toInt(), rejectIntent, 0)
            quickActionFactory.getRejectMessageAction(rejectPendingIntent)
        } else { null }
        val commentAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val commentIntent = ApprovalBroadcastReceiver.getLaunchIntentToComment(context, scopeId, accessToken, customerId, recipientId, message, notificationEntityId)
            val commentPendingIntent = PendingIntent.getBroadcast(context, message.key.toInt(), commentIntent, 0)
            quickActionFactory.getCommentMessageAction(commentPendingIntent)
        } else { null }
        val approvalNotificationBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_approval_and_tasks_id))
                .setContentTitle(provider.contentTitle)
                .setContentText(provider.contentText)
                .setLargeIcon(provider.largeIcon)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setWhen(provider.timestamp)
                .setAutoCancel(true)

        if (approveAction != null) {
            approvalNotificationBuilder.addAction(approveAction)
        }

        if (rejectAction != null) {
            approvalNotificationBuilder.addAction(rejectAction)
        }

        if (commentAction != null) {
            approvalNotificationBuilder.addAction(commentAction)
        }
        val compatMessages = provider.notificationCompatMessages
        val messageStyle = NotificationCompat.MessagingStyle(provider.notificationPerson)
        // Group conversation mode, so the conversation title set below is shown with the messages,
        // sent as provider.notificationPerson.
        messageStyle.setGroupConversation(true)
        messageStyle.setConversationTitle(context.getString(R.string.publishing_message_activities))
        for (chatMessage in compatMessages) {
            messageStyle.addMessage(chatMessage)
        }
        approvalNotificationBuilder.setStyle(messageStyle)
        return approvalNotificationBuilder.build()
    }

    /**
     * Builds the reply approval notification with a title and description only: no large icon, no
     * style and no explicit time.
     */
    fun getNotificationForReplyApproval(provider: PushReplyApprovalMessageProvider, notificationEntityId: String, accessToken: String):Notification{
        val launchIntent = intentManager.getLaunchIntentForReplyApproval(provider, notificationEntityId)
        val deleteIntent = intentManager.getDismissIntent(provider.scopeId, provider.scopeId, provider.groupId, provider.pushMessageType)
        val replyApprovalBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_approval_and_tasks_id))
                .setContentTitle(provider.notificationTitle)
                .setContentText(provider.notificationDescription)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
        return replyApprovalBuilder.build()
    }

    fun getNotificationforReminder(provider: PushReminderProvider, systemNotificationId: Int, notificationEntityId: String):Notification{
        val launchIntent = intentManager.getLaunchIntentForReminder(provider, notificationEntityId)
        // Unlike the other methods, the first dismiss slot here is the systemNotificationId passed
        // in by the caller.
        val deleteIntent = intentManager.getDismissIntent(systemNotificationId, provider.scopeId, provider.groupId, provider.pushMessageType)
        val timestamp = provider.timestamp
        val title = provider.contentTitle
        val text = provider.contentText
        // Starts from NotificationsUtil's heads-up builder with the title, the text and both
        // intents, then adds the green accent and the provider timestamp.
        return NotificationsUtil.getIgHeadsUpNotificationBuilder( context, title, text, launchIntent, deleteIntent)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setWhen(timestamp)
                .build()
    }

    fun getNotificationForInboxSpike(provider: PushInboxSpikeAlertProvider, notificationEntityId: String):Notification{
        val launchIntent = intentManager.getLaunchIntentForSpikeAlert(provider, notificationEntityId)
        // The first two dismiss slots carry the notified user id and the inbox id.
        val deleteIntent = intentManager.getDismissIntent(provider.notifyUserId, provider.inboxId, provider.groupId, provider.pushMessageType)
        val spikeBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_inbox_id))
                .setContentTitle(provider.contentTitle)
                .setContentText(provider.contentText)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
        return spikeBuilder.build()
    }

    fun getNotificationForInboxRule(provider: PushInboxRuleAlertProvider, notificationEntityId: String):Notification{
        val launchIntent = intentManager.getLaunchIntentForInboxRuleAlert(provider, notificationEntityId)
        // Rule alerts pass 0 in the group slot; the first two slots carry the recipient id and the
        // rule id.
        val deleteIntent = intentManager.getDismissIntent(provider.recipientId, provider.inboxRuleId, 0, provider.pushMessageType)
        val ruleAlertBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_inbox_id))
                .setContentTitle(provider.contentTitle)
                .setContentText(provider.contentText)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
        return ruleAlertBuilder.build()
    }

    /**
     * Builds the publishing notification on the publishing channel. A failed-post provider with a
     * large icon shows that icon as a BigPictureStyle; a failed post without one, and any other
     * publishing provider, uses a BigTextStyle of the content text.
     */
    fun getNotificationForPublishing(provider: PushPublishingProvider, userId: Int, notificationEntityId: String):Notification{
        val launchIntent = intentManager.getLaunchIntentForPublishing(provider, userId, notificationEntityId)
        val deleteIntent = intentManager.getDismissIntent(provider.scopeId, provider.scopeId, provider.groupId, provider.pushMessageType)
        val contentText: CharSequence = provider.contentText
        val contentTitle: CharSequence = provider.contentTitle
        var style: NotificationCompat.Style
        if (provider is PushPublishingProvider.PushPostFailedProvider) {
            val icon = provider.largeIcon
            style = if (icon != null) {
                NotificationCompat.BigPictureStyle().bigPicture(icon)
            } else {
                NotificationCompat.BigTextStyle().bigText(contentText)
            }
        } else {
            style = NotificationCompat.BigTextStyle().bigText(contentText)
        }
        val publishBuilder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_publishing_id))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(style)
                .setLargeIcon(provider.largeIcon)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(launchIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
        return publishBuilder.build()
    }

    /**
     * Shows an intercom notification with the title and subtitle, on the news and updates channel.
     */
    fun getNotificationForIntercom(provider: PushIntercomProvider):Notification{
        // No dismiss intent is built for intercom, so swiping the notification away sends no
        // dismiss broadcast.
        val resultIntent = intentManager.getLaunchIntentForIntercom(provider)
        val title = provider.title
        val text = provider.subTitle
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_news_and_updates_id))
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.notification_icon_leaf)
                .setColor(ResourceUtil.getColor(context, R.color.green_600))
                .setContentIntent(resultIntent)
                .setAutoCancel(true)
        return builder.build()
    }

}
