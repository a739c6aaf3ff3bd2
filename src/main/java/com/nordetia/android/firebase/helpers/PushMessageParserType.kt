/*
 * Defines a closed set of push-message parser kinds, each wrapping the provider for one message
 * category, plus one variant that wraps nothing. Because the base is sealed, a when used as an
 * expression over these subclasses must cover every variant, so adding one makes each such when
 * handle it.
 */
package com.nordetia.android.firebase.helpers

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

/**
 * Sealed, so subclasses can only be declared in this package and module; other code cannot add
 * parser kinds.
 */
sealed class PushMessageParserType {

    /**
     * Each provider is a public read-only val, so code matching on a subclass can reach it after a
     * smart cast.
     */
    class InboxMessageParser(val provider: PushInboxMessageProvider) : PushMessageParserType()

    class KeywordRollupParser(val provider: PushInboxKeywordProvider) : PushMessageParserType()

    class TaskMessageParser(val provider: PushTaskProvider) : PushMessageParserType()

    class ApprovalMessageParser(val provider: PushApprovalProvider) : PushMessageParserType()

    class ReminderMessageParser(val provider: PushReminderProvider) : PushMessageParserType()

    class InboxSpikeAlertParser(val provider: PushInboxSpikeAlertProvider) : PushMessageParserType()

    class InboxRuleAlertParser(val provider: PushInboxRuleAlertProvider) : PushMessageParserType()

    class PublishingMessageParser(val provider: PushPublishingProvider) : PushMessageParserType()

    class IntercomMessageParser(val provider: PushIntercomProvider) : PushMessageParserType()

    class ReplyApprovalMessageParser(val provider: PushReplyApprovalMessageProvider) : PushMessageParserType()

    /**
     * Holds no provider. As a class rather than an object, every construction yields a distinct
     * instance, so match it by type, not identity.
     */
    class UnknownMessageParser : PushMessageParserType()
}
