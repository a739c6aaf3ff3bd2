/*
 * Sealed payloads attached to a deep link, each subclass holding the ids its destination screen
 * needs. Three boolean flags let callers branch on the kind of link without type checks. The
 * message, approval comment, approval detail and approval list variants set isPublishing, and the
 * two inbox variants set isInbox. No subclass here overrides isTask.
 */
package com.nordetia.android.core.navigation

/**
 * isPublishing comes in through the constructor, while isInbox and isTask are open properties that
 * subclasses override, so the two kinds of flag are set in different ways.
 */
sealed class DeeplinkMetaData(open val isPublishing: Boolean = false) {
    open val isInbox = false

    open val isTask = false

    class InboxViewMetaData(
        val groupId: Int,
        val inboxViewId: Int
    ) : DeeplinkMetaData() {
        override val isInbox = true
    }

    class InboxRuleMetaData(
        val messageGuid: String,
        val networkId: Int,
    ) : DeeplinkMetaData() {
        override val isInbox = true
    }

    class MessageDetailMetaData(
        val customerId: Int,
        val messageId: Int,
        val newFormat: Boolean
    ) : DeeplinkMetaData(true)

    class ApprovalCommentDetailMetaData(
        val customerId: Int,
        val messageId: Int,
        val groupId: Int,
        val commentId: Int,
        val newFormat: Boolean
    ) : DeeplinkMetaData(true)

    class ApprovalDetailMetaData(
        val customerId: Int,
        val messageId: Int,
        val groupId: Int,
        val newFormat: Boolean,
        val showRejected: Boolean = false
    ) : DeeplinkMetaData(true)

    class ApprovalMetaData(
        val showRejected: Boolean = false
    ) : DeeplinkMetaData(true)

    /**
     * Keeps all three flags false.
     */
    class EmptyMetaData() : DeeplinkMetaData()
}
