/*
 * Chooses which provider object builds a push notification's content, based on the notification's
 * type string. It exposes the result as a PushMessageParserType plus a system notification id. All
 * the work happens in init. First the type is resolved: a non-empty Intercom push type overrides
 * notification.type. Then one provider is constructed from the injected commands and mappers, and
 * the provider's interface decides the parser variant. A failure while building a provider is
 * logged and reported, leaving the helper in the unknown state with id -1. Callers only read the
 * two properties, which are fixed once construction ends.
 */
package com.nordetia.android.legacy.firebase.domain.helpers

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.legacy.api.commands.CustomerTeamCommand
import com.nordetia.android.legacy.api.commands.GroupTeamCommand
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalWorkflowProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.conversation.PushConversationProvider
import com.nordetia.android.legacy.firebase.domain.helpers.conversation.PushConversationProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.intercom.PushIntercomProvider
import com.nordetia.android.legacy.firebase.domain.helpers.intercom.PushIntercomProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProviderFactory
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushReminderProvider
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushReminderProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProviderImpl
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.legacy.util.TextFormatter

import timber.log.Timber

/**
 * The constructor parameters are used only inside init. The class keeps none of them, only the two
 * resulting properties.
 */
@Deprecated("Refactor so that this class creates PushProvider.kt instances.")
class PushMessageParserHelper(
    context: Context,
    notification: PushNotification,
    globalData: GlobalData,
    inboxMessageDetailCommand: InboxMessageDetailCommand,
    brandKeywordDetailCommand: BrandKeywordDetailCommand,
    customerTeamCommand: CustomerTeamCommand,
    groupTeamCommand: GroupTeamCommand,
    messageHistoryCommand: MessageHistoryCommand,
    mediaPreviewCommand: S3MediaPreviewCommand,
    analyticsProvider: Analytics.AnalyticsProvider,
    objectMapper: ObjectMapper,
    textFormatter: TextFormatter,
    publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper,
    messageHistoryApiResponseMapper: MessageHistoryApiResponseMapper
) : MessageParserHelper {
    /**
     * Assigned exactly once by the type-check chain at the end of init. It wraps the chosen
     * provider when the variant carries one.
     */
    override val messageParseType: PushMessageParserType
    /**
     * The chosen provider's scopeId, or -1 for reminder, conversation and unknown results.
     */
    override val systemNotificationId: Int

    init {
        // A non-empty intercomPushType wins over notification.type. For example, type "publishing"
        // with any intercom push type set still yields the Intercom provider.
        val notifType = if (!notification.intercomPushType.isNullOrEmpty()) INTERCOM else notification.type
        // Typed as Any? because the branches build unrelated provider types. It stays null when no
        // branch applies or when construction throws.
        var pushProvider: Any? = null

        // Only provider construction is guarded. The classification after the catch always runs
        // and always assigns both properties.
        try {
            when (notifType) {
                INBOX_MESSAGE -> pushProvider =
                        PushInboxMessageProviderImpl(context, notification, globalData, inboxMessageDetailCommand)
                INBOX_SPIKE -> pushProvider = PushInboxSpikeAlertProviderImpl(context, notification)
                KEYWORD_ROLLUP -> pushProvider = PushInboxKeywordProviderImpl(context, notification, globalData)
                INBOX_RULE -> pushProvider = PushInboxRuleAlertProviderImpl(
                    context, notification, globalData, inboxMessageDetailCommand,
                    brandKeywordDetailCommand, analyticsProvider
                )
                // The factory picks the concrete publishing provider from the notification.
                // Whatever it returns is classified by the checks below like any other value.
                PUBLISHING -> pushProvider = PushPublishingProviderFactory(
                    notification,
                    globalData,
                    context,
                    mediaPreviewCommand
                ).provider
                REPLY_APPROVAL -> pushProvider = PushReplyApprovalMessageProviderImpl(
                    context, notification, globalData, inboxMessageDetailCommand
                )
                // Both reminder types share one object rather than a new instance, so nothing from
                // this notification is passed to it.
                TIKTOK_REMINDER, INSTAGRAM_REMINDER -> pushProvider = PushReminderProviderImpl
                // Reached only through the intercomPushType override above, since
                // notification.type is not consulted in that case.
                INTERCOM -> pushProvider = PushIntercomProviderImpl(notification)
                // A shared branch that splits again on notifType. Conversations need no further
                // check, while the approval workflow depends on msgType.
                CONVERSATIONS, APPROVAL_WORKFLOW -> {
                    if (notifType == CONVERSATIONS) {
                        pushProvider = PushConversationProviderImpl
                    } else {
                        // True when msgType equals the API value of either user comment type,
                        // plain or tagged.
                        val hasCheckedOut = arrayOf(
                            PushApprovalProvider.Type.WithActor.UserComment.apiValue,
                            PushApprovalProvider.Type.WithActor.UserTaggedComment.apiValue
                        )
                            .contains(notification.msgType)
                        // Inside this else, notifType is always APPROVAL_WORKFLOW, so the provider
                        // is built only when hasCheckedOut is false. A comment msgType is logged
                        // and leaves pushProvider null, ending as UnknownMessageParser with id -1.
                        if (hasCheckedOut && notifType == CONVERSATIONS
                            || !hasCheckedOut && notifType == APPROVAL_WORKFLOW) {
                            pushProvider = PushApprovalWorkflowProviderImpl(
                                context, notification, globalData, objectMapper, messageHistoryCommand,
                                publishingMessageApiResponseMapper, messageHistoryApiResponseMapper
                            )
                        } else {
                            Timber.d("PushMessageParser: Could not create approval provider for type: $notifType and msg_type: ${notification.msgType}")
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // A constructor that throws leaves pushProvider null, because the assignment happens
            // only after the expression completes. The error goes to Crashlytics and Timber, and
            // the helper ends up unknown instead of rethrowing.
            val errorMessage = "Could not create Provider of msgType: $notifType"
            FirebaseCrashlytics.getInstance().log(errorMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e, errorMessage)

        }

        // The checks run in order and the first matching interface wins, which matters if one
        // provider implements more than one of these interfaces.
        if (pushProvider is PushInboxMessageProvider) {
            messageParseType = PushMessageParserType.InboxMessageParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushInboxKeywordProvider) {
            messageParseType = PushMessageParserType.KeywordRollupParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushApprovalProvider) {
            messageParseType = PushMessageParserType.ApprovalMessageParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushReminderProvider) {
            // Reminders carry no provider and use -1 as the notification id.
            messageParseType = PushMessageParserType.ReminderMessageParser
            systemNotificationId = -1
        } else if (pushProvider is PushInboxSpikeAlertProvider) {
            messageParseType = PushMessageParserType.InboxSpikeAlertParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushInboxRuleAlertProvider) {
            messageParseType = PushMessageParserType.InboxRuleAlertParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushPublishingProvider) {
            messageParseType = PushMessageParserType.PublishingMessageParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushIntercomProvider) {
            messageParseType = PushMessageParserType.IntercomMessageParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushReplyApprovalMessageProvider) {
            messageParseType = PushMessageParserType.ReplyApprovalMessageParser(pushProvider)
            systemNotificationId = pushProvider.scopeId
        } else if (pushProvider is PushConversationProvider) {
            // Conversations likewise carry no provider, so the singleton variant is used with id
            // -1.
            messageParseType = PushMessageParserType.ConversationMessageParser
            systemNotificationId = -1
        } else {
            // Covers null from unmatched types such as TASK, failed construction, the rejected
            // approval case, and any provider implementing none of the checked interfaces. A new
            // instance is created each time.
            messageParseType = PushMessageParserType.UnknownMessageParser()
            systemNotificationId = -1
        }
    }

    /**
     * String values compared against the notification type. INTERCOM is also substituted whenever
     * intercomPushType is non-empty.
     */
    companion object {
        const val APPROVAL_WORKFLOW = "message_approval_workflow"
        const val CONVERSATIONS = "message_comment_activity"
        const val INBOX_MESSAGE = "inbox_message"
        const val INBOX_RULE = "inbox_rule"
        const val INBOX_SPIKE = "inbox_view_spike"
        const val INSTAGRAM_REMINDER = "instagram_notification"
        const val INTERCOM = "intercom"
        const val KEYWORD_ROLLUP = "keyword_rollup"
        const val PUBLISHING = "publishing"
        const val REPLY_APPROVAL = "reply_approval"
        /**
         * No branch in init matches this value, so a task notification falls through to
         * UnknownMessageParser.
         */
        const val TASK = "task"
        const val TIKTOK_REMINDER = "tiktok_notify"
    }
}
