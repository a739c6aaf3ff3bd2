/*
 * Picks and builds the provider for one incoming push payload, then reduces it to a parser type
 * and a system notification id. The payload's type value selects a provider class, except that a
 * non-empty intercom key forces the intercom provider; the comment-activity and approval-workflow
 * types get an approval workflow provider only for matching msg_type values. A failure while
 * building a provider is logged and leaves no provider. The result is matched against the provider
 * interfaces in a fixed order, and anything unmatched becomes an unknown parser with id -1. All of
 * this runs in the constructor, so both properties are fixed once the object exists.
 */
package com.nordetia.android.firebase.helpers

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.api.commands.CustomerTeamCommand
import com.nordetia.android.api.commands.GroupTeamCommand
import com.nordetia.android.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.api.commands.ReminderCommand
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.firebase.helpers.approval.PushApprovalProvider
import com.nordetia.android.firebase.helpers.approval.PushApprovalProviderImpl
import com.nordetia.android.firebase.helpers.approval.PushApprovalWorkflowProviderImpl
import com.nordetia.android.firebase.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxKeywordProviderImpl
import com.nordetia.android.firebase.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxMessageProviderImpl
import com.nordetia.android.firebase.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxRuleAlertProviderImpl
import com.nordetia.android.firebase.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxSpikeAlertProviderImpl
import com.nordetia.android.firebase.helpers.intercom.PushIntercomProvider
import com.nordetia.android.firebase.helpers.intercom.PushIntercomProviderImpl
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProviderFactory
import com.nordetia.android.firebase.helpers.reminder.PushReminderProvider
import com.nordetia.android.firebase.helpers.reminder.PushReminderProviderImpl
import com.nordetia.android.firebase.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.firebase.helpers.replyapproval.PushReplyApprovalMessageProviderImpl
import com.nordetia.android.firebase.helpers.task.PushTaskProvider
import com.nordetia.android.firebase.helpers.task.PushTaskProviderImpl
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommand
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.tasks.api.TaskDetailCommand
import timber.log.Timber

/**
 * data is the raw push payload; the command objects, the analytics provider and the object mapper
 * are only passed on to whichever provider constructor is chosen.
 */
class PushMessageParserHelper(
        context: Context,
        data: Map<String, String?>,
        globalData: GlobalData,
        inboxMessageDetailCommand: NotificationInboxMessageCommand,
        brandKeywordDetailCommand: BrandKeywordDetailCommand,
        taskDetailCommand: TaskDetailCommand,
        customerTeamCommand: CustomerTeamCommand,
        groupTeamCommand: GroupTeamCommand,
        messageApprovalCommand: MessageApprovalDetailCommand,
        messageHistoryCommand: MessageHistoryCommand,
        reminderDetailCommand: ReminderCommand,
        mediaPreviewCommand: S3MediaPreviewCommand,
        analyticsProvider: Analytics.AnalyticsProvider,
        objectMapper: ObjectMapper
) : MessageParserHelper {

    companion object {
        /**
         * NOTIFICATION_KEY and INTERCOM_KEY are payload keys; the other constants are values of
         * the type key, and INTERCOM is also used when the intercom key is present.
         */
        const val NOTIFICATION_KEY = "type"
        const val INTERCOM_KEY = "intercom_push_type"
        const val APPROVAL_WORKFLOW = "message_approval_workflow"
        const val PUBLISHING_MESSAGE_COMMENT_ACTIVITY = "message_comment_activity"
        const val INBOX_MESSAGE = "inbox_message"
        const val INBOX_SPIKE = "inbox_view_spike"
        const val INBOX_RULE = "inbox_rule"
        const val KEYWORD_ROLLUP = "keyword_rollup"
        const val APPROVAL = "message_approval"
        const val REMINDER = "instagram_notification"
        const val TASK = "task"
        const val INTERCOM = "intercom"
        const val REPLY_APPROVAL = "reply_approval"
        const val PUBLISHING = "publishing"
    }

    /**
     * Both properties are assigned exactly once, in the final if-else chain of init.
     */
    override val messageParseType: PushMessageParserType
    override val systemNotificationId: Int

    init {
        // For example, with intercom_push_type set to any non-empty value, the intercom provider
        // is built whatever type says; with it null or empty, the type value is used, and a
        // missing type gives null.
        val messageProviderType = if (data[INTERCOM_KEY].isNullOrEmpty()) data[NOTIFICATION_KEY] else INTERCOM
        // Stays null when no branch matches or a constructor throws, and a null provider ends as
        // the unknown parser.
        var pushMessageProvider: Any? = null
        try {
            // There is no else branch: unlisted types, including the comment-activity and workflow
            // types handled below, build nothing here.
            when (messageProviderType) {
                INBOX_MESSAGE -> pushMessageProvider = PushInboxMessageProviderImpl(context, data, globalData, inboxMessageDetailCommand)
                INBOX_SPIKE -> pushMessageProvider = PushInboxSpikeAlertProviderImpl(context, data, globalData)
                INBOX_RULE -> pushMessageProvider = PushInboxRuleAlertProviderImpl(context, data, globalData, inboxMessageDetailCommand, brandKeywordDetailCommand, analyticsProvider)
                KEYWORD_ROLLUP -> pushMessageProvider = PushInboxKeywordProviderImpl(context, data, globalData)
                APPROVAL -> pushMessageProvider = PushApprovalProviderImpl(context, data, globalData, messageApprovalCommand, customerTeamCommand, groupTeamCommand)
                REMINDER -> pushMessageProvider = PushReminderProviderImpl(context, data, reminderDetailCommand, globalData)
                TASK -> pushMessageProvider = PushTaskProviderImpl(data, taskDetailCommand, customerTeamCommand, groupTeamCommand, context, globalData)
                // Publishing pushes get whatever provider PushPublishingProviderFactory exposes
                // for this payload.
                PUBLISHING -> pushMessageProvider = PushPublishingProviderFactory(data, globalData, context, mediaPreviewCommand, objectMapper).provider
                INTERCOM -> pushMessageProvider = PushIntercomProviderImpl(data)
                REPLY_APPROVAL -> pushMessageProvider = PushReplyApprovalMessageProviderImpl(context, data, globalData, inboxMessageDetailCommand)
            }

            // These two types share one provider class, but each accepts only some msg_type
            // values.
            if (messageProviderType == PUBLISHING_MESSAGE_COMMENT_ACTIVITY || messageProviderType == APPROVAL_WORKFLOW) {
                // True when msg_type equals the api value of either user comment or user tagged
                // comment; a missing msg_type gives false.
                val isUserNotificationType = arrayOf(
                        PushApprovalProvider.Type.WithActor.UserComment.apiValue,
                        PushApprovalProvider.Type.WithActor.UserTaggedComment.apiValue
                ).contains(data["msg_type"])

                // For example, message_comment_activity with a user comment msg_type is supported,
                // while message_approval_workflow with the same msg_type is not; it is only logged
                // and ends as an unknown parser.
                val isSupportedProvider = (isUserNotificationType && messageProviderType == PUBLISHING_MESSAGE_COMMENT_ACTIVITY)
                        || (!isUserNotificationType && messageProviderType == APPROVAL_WORKFLOW)

                if (isSupportedProvider) {
                    pushMessageProvider = PushApprovalWorkflowProviderImpl(context, data, globalData, objectMapper, messageHistoryCommand)
                } else {
                    Timber.d("PushMessageParser: Could not create approval provider" +
                            " for type: $messageProviderType " +
                            "and msg_type: ${data["msg_type"]}")
                }
            }
        } catch (e: Exception) {
            val msg = "Could not create Provider of msgType: $messageProviderType"
            FirebaseCrashlytics.getInstance().log(msg)
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e, msg)
        }

        // The interface checks run in this order and the first match wins; each match uses the
        // provider's scopeId as the system notification id, so pushes with equal scope ids get
        // equal ids.
        if (pushMessageProvider is PushInboxMessageProvider) {
            messageParseType = PushMessageParserType.InboxMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushInboxKeywordProvider) {
            messageParseType = PushMessageParserType.KeywordRollupParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushTaskProvider) {
            messageParseType = PushMessageParserType.TaskMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushApprovalProvider) {
            messageParseType = PushMessageParserType.ApprovalMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushReminderProvider) {
            messageParseType = PushMessageParserType.ReminderMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushInboxSpikeAlertProvider) {
            messageParseType = PushMessageParserType.InboxSpikeAlertParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushInboxRuleAlertProvider) {
            messageParseType = PushMessageParserType.InboxRuleAlertParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushPublishingProvider) {
            messageParseType = PushMessageParserType.PublishingMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if (pushMessageProvider is PushIntercomProvider) {
            messageParseType = PushMessageParserType.IntercomMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else if(pushMessageProvider is PushReplyApprovalMessageProvider) {
            messageParseType = PushMessageParserType.ReplyApprovalMessageParser(pushMessageProvider)
            systemNotificationId = pushMessageProvider.scopeId
        } else {
            // This is the fallback for null or unmatched providers, and it sets the id to -1.
            messageParseType = PushMessageParserType.UnknownMessageParser()
            systemNotificationId = -1
        }
    }
}
