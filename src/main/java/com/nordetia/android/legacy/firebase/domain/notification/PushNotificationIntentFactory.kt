/*
 * Builds the PendingIntents that push notifications fire: one broadcast for dismissal and one
 * activity stack per notification kind. Each launch method reads ids and messages from a provider,
 * copies the access token or group data held by GlobalData into the extras, and pushes intents
 * onto a TaskStackBuilder. In a TaskStackBuilder the last intent added is the activity shown
 * first, and the earlier ones become its back stack. Most stacks put the splash entry directly
 * under a per-type notification center screen, so pressing back from that screen lands on splash,
 * then on the destination or NotificationCenterActivity below. Every PendingIntent here is created
 * with FLAG_UPDATE_CURRENT, so a matching earlier one is reused and its extras are replaced.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.conversation.ui.ConversationActivity
import com.nordetia.android.legacy.activities.InboxNotificationCenterActivity
import com.nordetia.android.legacy.activities.InboxRuleAlertNotificationCenterActivity
import com.nordetia.android.legacy.activities.InstagramReminderNotificationCenterActivity
import com.nordetia.android.legacy.activities.MessageApprovalNotificationCenterActivity
import com.nordetia.android.legacy.activities.ReplyApprovalNotificationCenterActivity
import com.nordetia.android.legacy.activities.SpikeAlertNotificationCenterActivity
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver
import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.intercom.PushIntercomProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PublishingNotificationCenterActivity
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushProvider
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.InboxConfigMessageTypes
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.notificationcenter.rollup.KeywordRollupActivity
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageDetailActivity
import com.nordetia.android.legacy.util.CustomerUtils
import com.nordetia.android.notificationcenter.ui.NotificationCenterActivity

/**
 * Needs a Context to build every Intent and PendingIntent; GlobalData supplies the access token,
 * group list and user that launch intents copy into extras, and nothing here writes to it.
 */
class PushNotificationIntentFactory(private val context: Context, private val globalData: GlobalData) {

    fun getDismissIntent(systemNotificationId: Int, scopeId: Int, groupId: Int, pushMessageType: PushMessageType): PendingIntent {
        // The receiver gets the scope id and push type through the same extra keys the
        // notification center screens read, plus the group id.
        val intent = getIntentWithRequiredData(NotificationDismissedBroadcastReceiver::class.java, scopeId, pushMessageType)
            .putExtra("intent_extra_group_id", groupId)
        // The system notification id is the request code, so separate notifications get separate
        // broadcasts; extras play no part in intent matching, so reusing an id replaces the
        // earlier group id and scope extras rather than adding a second PendingIntent.
        return PendingIntent.getBroadcast(context, systemNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The message parameter supplies only the network id used to find the group; the destination
     * screen is built from provider.message.
     */
    fun getLaunchIntentForInboxMessage(provider: PushInboxMessageProvider, message: InboxMessage, notificationEntityId: String, isFunhouseUser: Boolean): PendingIntent {
        val groupList = globalData.groupList
        val networkId = message.networkId
        // When no group in GlobalData matches the message's network, the provider's current group
        // is used, so the notification center always receives a group.
        val groupForNetwork = CustomerUtils.getGroupForNetwork(groupList, networkId)
            ?: provider.currentGroup

        val previousMessagesSize = provider.previousMessages.size
        var taskBuilder = TaskStackBuilder.create(context)
        val intentNotificationCenter = NotificationCenterActivity.getIntent(context)
        val intentSplash = SplashActivity.getIntentFromPushNotification(context)

        val notificationCenterIntent =
            getIntentWithRequiredData(InboxNotificationCenterActivity::class.java, provider.scopeId, provider.pushMessageType)
                .putExtra("intent_extra_group", groupForNetwork)
                .putExtra("intent_extra_access_token", globalData.accessToken)
                .putExtra("intent_extra_came_from_push_notification", true)

        // A count of 0 or 1 previous messages is treated as a single message: its detail or chat
        // screen sits under splash and the entity id goes to the inbox screen. With, say, 3
        // previous messages, the stack is only notification center, splash and inbox screen, with
        // no single destination and no entity id extra.
        if (previousMessagesSize <= 1) {
            val destination = getDestinationIntent(provider.message, isFunhouseUser)
            notificationCenterIntent.putExtra("intent_extra_notification_entity", notificationEntityId)
            taskBuilder = taskBuilder
                .addNextIntentWithParentStack(intentNotificationCenter)
                .addNextIntent(destination)
                .addNextIntent(intentSplash)
                .addNextIntent(notificationCenterIntent)
        } else {
            taskBuilder = taskBuilder
                .addNextIntentWithParentStack(intentNotificationCenter)
                .addNextIntent(intentSplash)
                .addNextIntent(notificationCenterIntent)
        }

        // Unlike the other launch methods, the request code is the provider's notification id
        // rather than its scope id; the !! turns a null result into a NullPointerException.
        return taskBuilder.getPendingIntent(provider.notificationId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * Opens the inbox notification center over a keyword rollup screen that is preconfigured to
     * show the group's other keyword matches.
     */
    fun getLaunchIntentForKeywordRollup(keywordProvider: PushInboxKeywordProvider, notificationEntityId: String): PendingIntent {
        val group = keywordProvider.groupForKeyword
        val inboxConfigType = keywordProvider.notificationType.key
        // Each network of the group contributes its id; the lambda parameter shadows the outer
        // group but only reads the network's id.
        val inboxConfigNetworks: Set<Int> = group.networks
            .map { group -> group.id }.toSet()
        // Every keyword of the group except the one that triggered the notification
        val inboxConfigKeywords: Set<Int> = group.groupKeywords.twitter_facebook
            .filter { keyword -> keyword.id != keywordProvider.keywordId }
            .map { keyword -> keyword.id }.toSet()

        // Fixed filter values: chronological order, the previous 90 days and every message type;
        // the positional booleans and the empty set take their meaning from the DTO constructor's
        // parameter order.
        val inboxBlockListConfigDTO = InboxBlockListConfigDTO(
            group.customer.id,
            group.id,
            ConfigOptions.SortOrder.CHRONO,
            TimeRangeFilter.Previous90Days(),
            true,
            false,
            InboxConfigMessageTypes.getAllTypes(),
            setOf(),
            false,
            false,
            inboxConfigNetworks,
            inboxConfigKeywords
        )

        val beforeTime = keywordProvider.beforeTime
        val sinceTime = keywordProvider.sinceTime

        val intentNotificationCenter = NotificationCenterActivity.getIntent(context)

        val intentKeywordRollup = KeywordRollupActivity.getIntent(
            origin = context,
            groupId = group.id,
            keywordName = keywordProvider.rollupKeywordName,
            notificationTypeKey = inboxConfigType,
            config = inboxBlockListConfigDTO,
            before = beforeTime,
            since = sinceTime
        )

        val intentSplash = SplashActivity.getIntentFromPushNotification(context)

        // Built by hand with the same scoped id and push type keys that getIntentWithRequiredData
        // would add, plus the group, entity id and access token; it is the top of the stack.
        val intentUserNotOnRollupScreen =
            Intent(context, InboxNotificationCenterActivity::class.java)
                .putExtra("intent_extra_group", group)
                .putExtra("intent_extra_notification_entity", notificationEntityId)
                .putExtra("intent_extra_scoped_id", keywordProvider.scopeId)
                .putExtra("intent_extra_push_type", keywordProvider.pushMessageType)
                .putExtra("intent_extra_came_from_push_notification", true)
                .putExtra("intent_extra_access_token", globalData.accessToken)

        // Stack from bottom to top: notification center, keyword rollup, splash, inbox
        // notification center; the request code is the scope id, so a second rollup with the same
        // scope id replaces this one's extras.
        return TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(intentNotificationCenter)
            .addNextIntent(intentKeywordRollup)
            .addNextIntent(intentSplash)
            .addNextIntent(intentUserNotOnRollupScreen)
            .getPendingIntent(keywordProvider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * openActivitySection is passed to the detail screen as 1 when true and 0 when false; a
     * missing comment id is sent as 0.
     */
    fun getLaunchIntentForApproval(provider: PushApprovalProvider, notificationEntityId: String, openActivitySection: Boolean = false): PendingIntent {
        val statuses = HashSet<Int>()
        statuses.add(1)

        val groupIds = HashSet<Int>()
        groupIds.add(provider.groupId)

        // Top of the stack; the detail screen sits beneath it, below splash, so leaving this
        // screen reaches the message via the splash entry.
        val backstackInbox = Intent(context, MessageApprovalNotificationCenterActivity::class.java)
            .putExtra("intent_extra_group_id", provider.groupId)
            .putExtra("intent_extra_customer_id", provider.customerId)
            .putExtra("intent_extra_access_token", globalData.accessToken)
            .putExtra("intent_extra_notification_entity", notificationEntityId)
            .putExtra("intent_extra_came_from_push_notification", true)

        val intentSplash = SplashActivity.getIntentFromPushNotification(context)
        val destination = MessageDetailsApprovalActivity.getLaunchIntent(
            context,
            provider.messageKey,
            provider.message.format,
            if (openActivitySection) 1 else 0,
            provider.commentId ?: 0,
            "Notification"
        )

        // No NotificationCenterActivity is added here; the bottom of the stack is the detail
        // screen preceded by whatever parents its manifest entry declares.
        return TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(destination)
            .addNextIntent(intentSplash)
            .addNextIntent(backstackInbox)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * Same stack shape as the approval method, with the engagement detail of the message as the
     * bottom destination and the reply approval center on top.
     */
    fun getLaunchIntentForReplyApproval(provider: PushReplyApprovalMessageProvider, notificationEntityId: String): PendingIntent {
        val groupId = provider.groupId
        val customerId = provider.customerId

        val backstackInbox = Intent(context, ReplyApprovalNotificationCenterActivity::class.java)
            .putExtra("intent_extra_group_id", groupId)
            .putExtra("intent_extra_customer_id", customerId)
            .putExtra("intent_extra_access_token", globalData.accessToken)
            .putExtra("intent_extra_notification_entity", notificationEntityId)
            .putExtra("intent_extra_came_from_push_notification", true)

        val intentSplash = SplashActivity.getIntentFromPushNotification(context)
        val destination = EngagementDetailActivity.getLauncherIntent(context, provider.message)

        return TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(destination)
            .addNextIntent(intentSplash)
            .addNextIntent(backstackInbox)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    fun getLaunchIntentForReminder(provider: PushProvider.ReminderPushProvider, notificationEntityId: String): PendingIntent {
        // The notification center reads a legacy Group; the provider carries the group's DTO, so
        // the group is looked up by id.
        val group = CustomerUtils.getGroupById(globalData.groupList, provider.groupId)

        val intentNotificationCenter = NotificationCenterActivity.getIntent(context)

        // Top of the stack; unlike the inbox screens it receives no scoped id or push type, which
        // travel on the reminder detail intent instead.
        val backstackInbox = Intent(context, InstagramReminderNotificationCenterActivity::class.java)
            .putExtra("intent_extra_customer_id", provider.customerId)
            .putExtra("intent_extra_notification_entity", notificationEntityId)
            .putExtra("intent_extra_group", group)
            .putExtra("intent_extra_came_from_push_notification", true)
            .putExtra("intent_extra_access_token", globalData.accessToken)

        // The scoped id extra on the detail screen carries provider.cpId, while the
        // PendingIntent's request code uses provider.scopeId.
        val destination =
            ReminderDetailActivity.getReminderDetailIntent(context, provider.messageId, "Notification")
                .putExtra("intent_extra_push_type", provider.pushMessageType)
                .putExtra("intent_extra_scoped_id", provider.cpId)
        val intentSplash = SplashActivity.getIntentFromPushNotification(context)

        return TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(intentNotificationCenter)
            .addNextIntent(destination)
            .addNextIntent(intentSplash)
            .addNextIntent(backstackInbox)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * The only stack with the destination itself on top: notification center at the bottom, then
     * splash, then the conversation, so back from the conversation lands on splash.
     */
    fun getLaunchIntentForConversation(provider: PushProvider.ConversationPushProvider, notificationEntityId: String): PendingIntent {
        // The conversation opens over the notification center, as a conversation notification
        // opens it there.
        val intentNotificationCenter = NotificationCenterActivity.getIntent(context)
            .putExtra("intent_extra_notification_entity", notificationEntityId)
        val destination = ConversationActivity.getLauncherIntent(context, provider.conversationId, "Notification")
        return TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intentNotificationCenter)
            .addNextIntent(SplashActivity.getIntentFromPushNotification(context))
            .addNextIntent(destination)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * Chat messages open the chat screen (the funhouse one for funhouse users, as the notification
     * center does); all other messages open EngagementDetailActivity.
     */
    private fun getDestinationIntent(message: InboxMessage, isFunhouseUser: Boolean): Intent {
        // isChatType decides the branch; any other message type, including ones without a chat
        // screen, falls to EngagementDetailActivity.
        return if (message.isChatType()) {
            // The funhouse chat intent is created with no extras, so nothing from the message
            // reaches ChatActivity through it.
            if (isFunhouseUser) Intent(context, ChatActivity::class.java)
            else ChatActivityLegacy.getLauncherIntent(context, message)
        } else {
            EngagementDetailActivity.getLauncherIntent(context, message)
        }
    }

    /**
     * Shared by the dismiss, inbox message, spike alert and rule alert paths so the scope id and
     * push type always travel under the same two keys.
     */
    private fun getIntentWithRequiredData(destination: Class<*>,
                                          scopeId: Int,
                                          pushMessageType: PushMessageType): Intent {
        return Intent(context, destination)
            .putExtra("intent_extra_scoped_id", scopeId)
            .putExtra("intent_extra_push_type", pushMessageType)
    }

    fun getLaunchIntentForSpikeAlert(provider: PushInboxSpikeAlertProvider, notificationEntityId: String): PendingIntent {
        // The group is resolved from GlobalData by the provider's group id and passed whole to the
        // spike alert screen along with the inbox view id.
        val group = CustomerUtils.getGroupById(globalData.groupList, provider.groupId)

        val splashIntent = SplashActivity.getIntentFromPushNotification(context)

        val spikeAlertIntent =
            getIntentWithRequiredData(SpikeAlertNotificationCenterActivity::class.java, provider.scopeId, provider.pushMessageType)
                .putExtra("intent_extra_group", group)
                .putExtra("intent_extra_access_token", globalData.accessToken)
                .putExtra("intent_extra_came_from_push_notification", true)
                .putExtra("intent_extra_inbox_view", provider.inboxId)
                .putExtra("intent_extra_notification_entity", notificationEntityId)

        // Only two levels: splash with its manifest parents under the spike alert center, with no
        // destination and no NotificationCenterActivity.
        return TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(splashIntent)
            .addNextIntent(spikeAlertIntent)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * The only launch method returning a nullable PendingIntent, since getPendingIntent is not
     * followed by !!, so the caller must handle null.
     */
    fun getLaunchIntentForInboxRuleAlert(provider: PushInboxRuleAlertProvider, notificationEntityId: String, isFunhouseUser: Boolean): PendingIntent? {
        val group = provider.currentGroup

        val splashIntent = SplashActivity.getIntentFromPushNotification(context)

        val ruleAlertIntent =
            getIntentWithRequiredData(InboxRuleAlertNotificationCenterActivity::class.java, provider.scopeId, provider.pushMessageType)
                .putExtra("intent_extra_group_id", group.id)
                .putExtra("intent_extra_customer_id", provider.customerId)
                .putExtra("intent_extra_access_token", globalData.accessToken)
                .putExtra("intent_extra_came_from_push_notification", true)
                .putExtra("intent_extra_inbox_rule", provider.inboxRuleId)
                .putExtra("intent_extra_notification_entity", notificationEntityId)

        val destination = getDestinationIntent(provider.inboxMessage, isFunhouseUser)

        // The destination chosen by getDestinationIntent sits at the bottom with its manifest
        // parents, so back from the rule alert center goes through splash to the triggering
        // message.
        return TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(destination)
            .addNextIntent(splashIntent)
            .addNextIntent(ruleAlertIntent)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun getLaunchIntentForPublishing(provider: PushPublishingProvider, notificationEntityId: String): PendingIntent {
        // The user id is sent to the publishing center under the inbox view key.
        val userId = globalData.user.user_id
        val customerId = provider.customerId
        val groupId = provider.groupId

        val splashIntent = SplashActivity.getIntentFromPushNotification(context)

        val intentNotificationCenter = NotificationCenterActivity.getIntent(context)

        val publishingIntent = Intent(context, PublishingNotificationCenterActivity::class.java)
            .putExtra("intent_extra_inbox_view", userId)
            .putExtra("intent_extra_access_token", globalData.accessToken)
            .putExtra("intent_extra_customer_id", customerId)
            .putExtra("intent_extra_group_id", groupId)
            .putExtra("intent_extra_notification_entity", notificationEntityId)

        // TaskStackBuilder's add methods change the builder itself, so the branches below can add
        // intents to tsb without reassigning it.
        val tsb = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intentNotificationCenter)

        // A successful post may stack the sent-message detail and a failed post stacks the
        // composer; any other provider subtype adds no destination, leaving notification center,
        // splash and publishing center.
        if (provider is PushPublishingProvider.PushPostSuccessProvider) {
            val sourceEvent = ScreenOpenedEvent.SourceNotification
            val destination = SentMessageDetailActivity.getLaunchIntent(
                context,
                provider.groupId,
                provider.guId,
                sourceEvent
            )

            // The sent-message detail is stacked only for social types listed in
            // VALID_INBOX_NETWORKS.
            if (InboxConfigRepository.VALID_INBOX_NETWORKS.contains(provider.socialType)) {
                tsb.addNextIntent(destination)
            }

        } else if (provider is PushPublishingProvider.PushPostFailedProvider) {
            // Fully qualified because the imported ScreenOpenedEvent belongs to the sent-message
            // analytics, while the composer expects the compose analytics event.
            val sourceEvent = com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent.SourceNotification
            // The notification entity of a failed post is stored under the provider's id
            // (NotificationDatabaseHelperImpl), which the composer loads the post from.
            val destinationIntent = Intent(context, ComposeActivity::class.java)
                .putExtra("intent_extra_analytics_screen_view_event", sourceEvent)
                .putExtra("intent_extra_notification_id", provider.id.toString())

            tsb.addNextIntent(destinationIntent)
        }

        // Splash and the publishing center are always the last two entries, so the publishing
        // center is shown first whatever was added in the branches.
        return tsb.addNextIntent(splashIntent)
            .addNextIntent(publishingIntent)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * Launches only the splash screen with the provider's deep link URI as data; the URI takes
     * part in intent matching, so Intercom pushes with the same scope id but different links get
     * separate PendingIntents.
     */
    fun getLaunchIntentForIntercom(provider: PushIntercomProvider): PendingIntent {
        val startApp = Intent(context, SplashActivity::class.java)
            .setData(provider.deeplinkUri)

        return TaskStackBuilder.create(context)
            .addNextIntent(startApp)
            .getPendingIntent(provider.scopeId, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }
}
