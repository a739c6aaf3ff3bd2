/*
 * Turns parsed push-message providers into ready Android Notification objects; posting them is
 * left to the caller. Each public method asks PushNotificationIntentFactory for a launch
 * PendingIntent and, except the last builder, a dismiss PendingIntent. It then resolves a channel
 * id from NotificationChannelManager's resource IDs and fills a NotificationCompat.Builder with
 * the provider's text, icon and timestamp. The approval builder also adds action buttons that fire
 * broadcasts to ApprovalBroadcastReceiver, using PushQuickActionFactory for the buttons and
 * PublishingNetworkFactory for network types. The reminder builder runs through three private
 * helpers that add heads-up priority, sound and vibration. The class holds no mutable state, only
 * its constructor dependencies.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.SpannedString
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.nordetia.android.R
import com.nordetia.android.legacy.firebase.domain.helpers.approval.ApprovalBroadcastReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.intercom.PushIntercomProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushProvider
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.util.ResourceUtil
import java.util.Stack

private const val MAX_NOTIFICATION_LINES = 5

/**
 * All four dependencies are fixed at construction; every build method reads from them and from the
 * provider it is given, and does not touch anything else.
 */
class PushNotificationFactory(
        private val context: Context,
        private val intentManager: PushNotificationIntentFactory,
        private val quickActionFactory: PushQuickActionFactory,
        private val publishingNetworkFactory: PublishingNetworkFactory
) {

    /**
     * Builds an inbox notification whose expanded style depends on how many earlier messages the
     * provider has coalesced. More than one earlier message gives a line-per-message InboxStyle;
     * otherwise a BigTextStyle shows the full contentText.
     */
    fun getNotificationForInboxMessage(
        provider: PushInboxMessageProvider,
        inboxMessage: InboxMessage,
        notificationEntityId: String,
        isFunhouseUser: Boolean
    ): Notification {
        val previousMessages = provider.previousMessages
        // The list is copied into a Stack so that popping walks previousMessages from its last
        // element back to its first, without changing the provider's list.
        val bufferedPreviousMessages = Stack<InboxMessage>()
        bufferedPreviousMessages.addAll(previousMessages)
        // The count is taken from the original list, because the stack shrinks as lines are
        // popped.
        val numberOfPreviousMessages = previousMessages.size
        val summaryText = provider.summaryText
        val contentText = provider.contentText
        val contentTitle = provider.contentTitle
        val launchIntent =
            intentManager.getLaunchIntentForInboxMessage(
                provider,
                inboxMessage,
                notificationEntityId,
                isFunhouseUser
            )
        // currentGroup.id is converted with toInt to fit the dismiss intent's group parameter.
        val dismissIntent = intentManager.getDismissIntent(
            provider.notificationId,
            provider.scopeId,
            provider.currentGroup.id.toInt(),
            provider.pushMessageType
        )
        val channelId = context.resources.getString(NotificationChannelManager.channelIdMessages)
        // With setAutoCancel(true), tapping the notification both fires launchIntent and removes
        // the notification. The delete intent fires when the user swipes the notification away
        // instead.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setLargeIcon(provider.largeIcon)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setDeleteIntent(dismissIntent)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setAutoCancel(true)

        // setWhen expects milliseconds, so date is treated as seconds: a date of 60 becomes 60000.
        // If there is no date, the notification is stamped with the current time.
        if (inboxMessage.date != null) {
            builder.setWhen(inboxMessage.date!! * 1000)
        } else {
            builder.setWhen(System.currentTimeMillis())
        }

        // Determine style based on message coalescence.
        // 1 Message: Big Text Style
        // 2+ Message: Inbox Style
        if (numberOfPreviousMessages > 1) {
            val inboxStyle = NotificationCompat.InboxStyle()
            var i = 0
            // Shows at most 5 message lines, and stops sooner if the stack runs out. For example,
            // with 3 earlier messages there are 3 lines and no overflow line.
            while (i < 5 && !bufferedPreviousMessages.empty()) {
                val message = bufferedPreviousMessages.pop()
                val senderName = message.getUsername(context)
                // The prefix and sender name are read again for each message and passed to the
                // provider, which formats the single summary line.
                val completePrefix = provider.usernamePrefix
                inboxStyle.addLine(
                    provider.getOneLineSummary(
                        context,
                        message,
                        completePrefix,
                        senderName
                    )
                )
                i++
            }
            // Adds one plural "more" line for messages beyond the five shown. With 8 earlier
            // messages, 5 lines are listed and the quantity string gets 3.
            if (numberOfPreviousMessages > 5) {
                val additionalMessageCount = previousMessages.size - 5
                inboxStyle.addLine(
                    context.resources.getQuantityString(
                        R.plurals.plus_quantity_more,
                        additionalMessageCount,
                        additionalMessageCount
                    )
                )
            }
            // TextUtils.isEmpty counts null as empty, so a null or blank summary is skipped rather
            // than shown as an empty line.
            if (!TextUtils.isEmpty(summaryText)) {
                inboxStyle.setSummaryText(summaryText)
            }
            builder.setStyle(inboxStyle)
        } else {
            // Both paths set bigText to contentText; they differ only in whether the summary line
            // is added.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            if (!TextUtils.isEmpty(summaryText)) {
                builder.setStyle(
                    bigTextStyle
                        .bigText(contentText)
                        .setSummaryText(summaryText)
                )
            } else {
                builder.setStyle(bigTextStyle.bigText(contentText))
            }
        }

        return builder.build()
    }

    /**
     * Builds a compact keyword-rollup notification. Its title is the provider's contentText, and
     * it has no content text and no expanded style. Its time is the moment of building, not a time
     * taken from the message.
     */
    fun getNotificationForKeywordRollup(
        keywordProvider: PushInboxKeywordProvider,
        notificationEntityId: String
    ): Notification {
        // SpannedString copies the text together with any spans it carries, so styling in
        // contentText survives as the title.
        val keywordCountString = SpannedString(keywordProvider.contentText)
        val launchIntent = intentManager.getLaunchIntentForKeywordRollup(keywordProvider, notificationEntityId)
        val dismissIntent = intentManager.getDismissIntent(
            keywordProvider.scopeId,
            keywordProvider.keywordId,
            keywordProvider.groupId,
            keywordProvider.pushMessageType
        )
        val bigLargeIcon = keywordProvider.largeIcon
        val channelId = context.resources.getString(NotificationChannelManager.channelIdMessages)
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(keywordCountString)
            .setLargeIcon(bigLargeIcon)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setDeleteIntent(dismissIntent)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())

        return builder.build()
    }

    /**
     * Builds an approval notification with a MessagingStyle conversation. Approve and Reject
     * buttons are added only when the message offers those actions, and a Comment button is added
     * every time. Each button wraps a broadcast PendingIntent to ApprovalBroadcastReceiver that
     * carries the access token, the ids, and the message's network types.
     */
    fun getNotificationForMessageApproval(
        provider: PushApprovalProvider,
        notificationEntityId: String,
        accessToken: String
    ): Notification {
        val message = provider.message
        // Resolves the message's customer profile ids to publishing networks and keeps only their
        // types. The same list is passed to all three broadcast intents.
        val networks = publishingNetworkFactory
            .getNetworksFrom(message.customerProfileIds)
            .map { it.type }

        val scopeId = provider.scopeId
        val recipientId = provider.recipientId
        val customerId = provider.customerId
        val userId = provider.groupId
        // True only for the two comment message types. The launch intent receives this flag so
        // that it can behave differently when the user replied.
        val userReplied = provider.msgType == PushApprovalProvider.Type.WithActor.UserTaggedComment ||
                provider.msgType == PushApprovalProvider.Type.WithActor.UserComment
        val messageApprovalIntent =
            intentManager.getLaunchIntentForApproval(provider, notificationEntityId, userReplied)

        val dismissIntent = intentManager.getDismissIntent(
            provider.scopeId,
            provider.scopeId,
            provider.groupId,
            provider.pushMessageType
        )

        // A key that is missing from message.actions, or maps to null, hides the matching button.
        val isApproveAvailable = message.actions[ActionType.APPROVE] != null
        val isRejectAvailable = message.actions[ActionType.REJECT] != null
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE

        val approveAction = if (isApproveAvailable) {
            val approveIntent = ApprovalBroadcastReceiver.getLaunchIntentToApprove(
                context,
                scopeId,
                accessToken,
                recipientId,
                customerId,
                userId,
                message,
                notificationEntityId,
                networks
            )
            // The request code is message.key converted to Int, and the same code is used for the
            // approve, reject and comment PendingIntents.
            quickActionFactory.getApproveMessageAction(
                PendingIntent.getBroadcast(
                    context,
                    message.key.toInt(),
                    approveIntent,
                    flags
                )
            )
        } else null

        val rejectAction = if (isRejectAvailable) {
            val rejectIntent = ApprovalBroadcastReceiver.getLaunchIntentToReject(
                context,
                scopeId,
                accessToken,
                recipientId,
                customerId,
                message,
                notificationEntityId,
                networks
            )
            quickActionFactory.getRejectMessageAction(
                PendingIntent.getBroadcast(
                    context,
                    message.key.toInt(),
                    rejectIntent,
                    flags
                )
            )
        } else null

        // Unlike approve and reject, the comment intent is built unconditionally, so every
        // approval notification has at least one action.
        val commentIntent = ApprovalBroadcastReceiver.getLaunchIntentToComment(
            context,
            scopeId,
            accessToken,
            customerId,
            recipientId,
            message,
            notificationEntityId,
            networks
        )
        val commentAction = quickActionFactory.getCommentMessageAction(
            PendingIntent.getBroadcast(
                context,
                message.key.toInt(),
                commentIntent,
                flags
            )
        )

        val contentTitle = provider.contentTitle
        val contentText = provider.contentText
        val channelId = context.resources.getString(NotificationChannelManager.channelIdApprovalAndTasks)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setLargeIcon(provider.largeIcon)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(messageApprovalIntent)
            .setDeleteIntent(dismissIntent)
            .setWhen(provider.timestamp)
            .setAutoCancel(true)

        // Buttons appear in the order they are added: approve, then reject, then comment.
        approveAction?.let { builder.addAction(it) }
        rejectAction?.let { builder.addAction(it) }
        builder.addAction(commentAction)

        // Null entries are dropped with filterNotNull before they reach addMessage. The style's
        // user is provider.notificationPerson, and the conversation title is a fixed string
        // resource.
        val notificationCompatMessages = provider.notificationCompatMessages
        builder.setStyle(
            NotificationCompat.MessagingStyle(provider.notificationPerson)
                .setGroupConversation(true)
                .setConversationTitle(context.getString(R.string.publishing_message_activities))
                // also, not apply: the style's own Java apply(NotificationBuilderWithBuilderAccessor)
                // member would take the lambda.
                .also { style ->
                    notificationCompatMessages.filterNotNull().forEach { style.addMessage(it) }
                }
        )

        return builder.build()
    }

    /**
     * Builds a plain reply-approval notification: title, description, launch and dismiss intents
     * only. There is no large icon, style or action buttons, and no explicit setWhen, so the
     * builder's own creation time is shown.
     */
    fun getNotificationForReplyApproval(
        provider: PushReplyApprovalMessageProvider,
        notificationEntityId: String,
        accessToken: String
    ): Notification {

        val approvalIntent =
            intentManager.getLaunchIntentForReplyApproval(provider, notificationEntityId)
        val dismissIntent = intentManager.getDismissIntent(
            provider.scopeId,
            provider.scopeId,
            provider.groupId,
            provider.pushMessageType
        )
        val contentTitle = provider.notificationTitle
        val contentText = provider.notificationDescription
        val channelId = context.resources.getString(NotificationChannelManager.channelIdApprovalAndTasks)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(approvalIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true)

        return builder.build()
    }

    /**
     * Reminders take the heads-up helper chain, so they post to the publishing channel with high
     * priority, default sound and a short vibration, rather than to the approval-and-tasks
     * channel. The title is a string resource ID resolved with getString. The dismiss intent
     * receives the caller's systemNotificationId rather than an id taken from the provider.
     */
    fun getNotificationForReminder(
        provider: PushProvider.ReminderPushProvider,
        systemNotificationId: Int,
        notificationEntityId: String
    ): Notification {
        val launchIntent =
            intentManager.getLaunchIntentForReminder(provider, notificationEntityId)
        val dismissIntent =
            intentManager.getDismissIntent(
                systemNotificationId,
                provider.scopeId,
                provider.groupId,
                provider.pushMessageType
            )
        val timestamp = provider.timestamp
        // The provider timestamp is in seconds and is scaled to milliseconds for setWhen: 90
        // becomes 90000.
        val postTimestamp = timestamp.times(1000)
        val contentTitle = context.getString(provider.contentTitle)
        val contentText = provider.contentText

        return getIgHeadsUpNotificationBuilder(
            context,
            contentTitle,
            contentText,
            launchIntent,
            dismissIntent
        )
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setWhen(postTimestamp)
            .build()
    }

    /**
     * This is the base of the heads-up chain. It always targets the publishing channel, whatever
     * the caller's message type, and it always expands to the full contentText through
     * BigTextStyle.
     */
    private fun getNotificationBuilder(
        context: Context,
        title: CharSequence,
        contentText: CharSequence,
        pendingIntent: PendingIntent,
        deleteIntent: PendingIntent,
        smallIcon: Int,
        largeIcon: Bitmap?
    ): NotificationCompat.Builder {
        val oreoBuilder =
            NotificationCompat.Builder(
                context,
                context.resources.getString(NotificationChannelManager.channelIdPublishing)
            )
        return oreoBuilder.setContentTitle(title)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setSmallIcon(smallIcon)
            .setLargeIcon(largeIcon)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(deleteIntent)
            .setAutoCancel(true)
    }

    /**
     * A null sound falls back to the device's default notification ringtone. The vibration pattern
     * {0, 500} means no delay, then 500 ms of vibration. On API 26 and later the channel's
     * settings govern priority, sound and vibration, so these builder values take effect only on
     * older versions.
     */
    private fun getHeadsUpNotificationBuilder(
        context: Context,
        title: CharSequence,
        contentText: CharSequence,
        pendingIntent: PendingIntent,
        deleteIntent: PendingIntent,
        smallIcon: Int,
        drawableLargeIcon: Bitmap?,
        notificationSound: Uri?
    ): NotificationCompat.Builder {
        var soundUri = notificationSound
        if (soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        val mBuilder = getNotificationBuilder(
            context,
            title,
            contentText,
            pendingIntent,
            deleteIntent,
            smallIcon,
            drawableLargeIcon
        )
        mBuilder.setPriority(Notification.PRIORITY_HIGH)
            .setSound(soundUri)
            .setVibrate(longArrayOf(0, 500))
        return mBuilder
    }

    /**
     * Fixes the small icon to the leaf drawable and passes null for both the large icon and the
     * sound, so this path always uses the default ringtone.
     */
    private fun getIgHeadsUpNotificationBuilder(
        context: Context,
        title: CharSequence,
        contentText: CharSequence,
        launchIntent: PendingIntent,
        deleteIntent: PendingIntent
    ): NotificationCompat.Builder {
        return getHeadsUpNotificationBuilder(
            context,
            title,
            contentText,
            launchIntent,
            deleteIntent,
            R.drawable.ic_notification_leaf,
            null,
            null
        )
    }

    /**
     * Conversation notifications go to the messages channel with only title and text. They have no
     * style, timestamp or sound defaults of their own.
     */
    fun getNotificationForConversation(
        provider: PushProvider.ConversationPushProvider,
        notificationEntityId: String
    ): Notification {
        val launchIntent =
            intentManager.getLaunchIntentForConversation(
                provider,
                notificationEntityId
            )
        val dismissIntent =
            intentManager.getDismissIntent(
                provider.scopeId,
                provider.scopeId,
                provider.groupId,
                provider.pushMessageType
            )
        val contentTitle = provider.contentTitle
        val contentText = provider.contentText
        val channelId = context.resources.getString(NotificationChannelManager.channelIdMessages)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true)

        return builder.build()
    }

    fun getNotificationForInboxSpike(
        provider: PushInboxSpikeAlertProvider,
        notificationEntityId: String
    ): Notification {
        val launchIntent =
            intentManager.getLaunchIntentForSpikeAlert(provider, notificationEntityId)
        // Here the notification id position of getDismissIntent takes notifyUserId, and the scope
        // position takes inboxId.
        val dismissIntent = intentManager.getDismissIntent(
            provider.notifyUserId, provider.inboxId, provider.groupId, provider.pushMessageType
        )
        val contentTitle = provider.contentTitle
        val contentText = provider.contentText
        val channelId = context.resources.getString(NotificationChannelManager.channelIdMessages)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true)

        return builder.build()
    }

    fun getNotificationForInboxRule(
        provider: PushInboxRuleAlertProvider,
        notificationEntityId: String,
        isFunhouseUser: Boolean
    ): Notification {
        val launchIntent =
            intentManager.getLaunchIntentForInboxRuleAlert(
                provider,
                notificationEntityId,
                isFunhouseUser
            )
        // The group position is fixed at 0, because this provider supplies no group id.
        val dismissIntent = intentManager.getDismissIntent(
            provider.recipientId, provider.inboxRuleId, 0, provider.pushMessageType
        )
        val contentTitle = provider.contentTitle
        val contentText = provider.contentText
        val channelId = context.resources.getString(NotificationChannelManager.channelIdMessages)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true)

        return builder.build()
    }

    /**
     * Failed-post notifications with a large icon expand to a BigPictureStyle of that bitmap.
     * Every other publishing case, including a failed post without an icon, expands to the full
     * contentText.
     */
    fun getNotificationForPublishing(provider: PushPublishingProvider, notificationEntityId: String): Notification {
        val launchIntent =
            intentManager.getLaunchIntentForPublishing(provider, notificationEntityId)

        val dismissIntent =
            intentManager.getDismissIntent(
                provider.scopeId,
                provider.scopeId,
                provider.groupId,
                provider.pushMessageType
            )
        val contentTitle: CharSequence = provider.contentTitle
        val contentText: CharSequence = provider.contentText
        val style: NotificationCompat.Style
        // The is-check smart-casts provider, so largeIcon here is read from the failed-post
        // subtype.
        if (provider is PushPublishingProvider.PushPostFailedProvider) {
            style = provider.largeIcon?.let {
                NotificationCompat.BigPictureStyle().bigPicture(it)
            } ?: run {
                NotificationCompat.BigTextStyle().bigText(contentText)
            }
        } else {
            style = NotificationCompat.BigTextStyle().bigText(contentText)
        }
        val channelId = context.resources.getString(NotificationChannelManager.channelIdPublishing)

        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setStyle(style)
            .setLargeIcon(provider.largeIcon)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true)
            .build()
    }

    /**
     * This builder posts to the news-and-updates channel and sets no delete intent, so dismissing
     * the notification triggers no callback.
     */
    fun getNotificationForIntercom(provider: PushIntercomProvider): Notification {
        val launchIntent =
            intentManager.getLaunchIntentForIntercom(provider)

        val contentTitle: CharSequence = provider.title
        val contentText: CharSequence = provider.subTitle
        val channelId = context.resources.getString(NotificationChannelManager.channelIdNewsAndUpdates)

        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification_leaf)
            .setColor(ResourceUtil.getColor(context, R.color.green_600))
            .setContentIntent(launchIntent)
            .setAutoCancel(true)
            .build()
    }
}
