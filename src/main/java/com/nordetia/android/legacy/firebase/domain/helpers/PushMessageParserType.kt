/*
 * A sealed set of parser results, one variant per push category, produced by
 * PushMessageParserHelper. Most variants hold the provider that builds the notification content. A
 * when over this type therefore both picks the handling and receives the provider, and the
 * compiler checks that every variant is covered.
 */
package com.nordetia.android.legacy.firebase.domain.helpers

import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.intercom.PushIntercomProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProvider

@Deprecated("Data class PushProvider.kt should make this class irrelevant.")
sealed class PushMessageParserType {
    /**
     * Each class variant exposes its provider as provider, the same object whose scopeId became
     * the system notification id.
     */
    class InboxMessageParser(val provider: PushInboxMessageProvider) : PushMessageParserType()
    class InboxSpikeAlertParser(val provider: PushInboxSpikeAlertProvider) : PushMessageParserType()
    class InboxRuleAlertParser(val provider: PushInboxRuleAlertProvider) : PushMessageParserType()
    class PublishingMessageParser(val provider: PushPublishingProvider) : PushMessageParserType()
    class IntercomMessageParser(val provider: PushIntercomProvider) : PushMessageParserType()
    class ReplyApprovalMessageParser(val provider: PushReplyApprovalMessageProvider) : PushMessageParserType()
    class KeywordRollupParser(val provider: PushInboxKeywordProvider) : PushMessageParserType()
    class ApprovalMessageParser(val provider: PushApprovalProvider) : PushMessageParserType()
    /**
     * Reminder and conversation are singletons because they hold no provider. The helper pairs
     * them with id -1.
     */
    object ReminderMessageParser : PushMessageParserType()
    object ConversationMessageParser : PushMessageParserType()
    /**
     * A class rather than an object, so separate instances are not equal to each other. Test for
     * it by type with is, not with ==.
     */
    class UnknownMessageParser : PushMessageParserType()
}
