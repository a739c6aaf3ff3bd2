/*
 * Describes which screen a deeplink targets, carrying the IDs that screen needs. Three flags
 * classify a link: approval and message-detail subclasses pass true for isPublishing, inbox
 * subclasses override isInbox, and the task subclass overrides isTask. EmptyMetaData leaves all
 * three false.
 */
package com.nordetia.android.navigation

/**
 * The private constructor means only the nested classes below can extend this type. isPublishing
 * comes from the constructor argument, while isInbox and isTask are switched on by overriding.
 */
abstract class DeeplinkMetaData private constructor(open val isPublishing: Boolean = false) {

    open val isInbox: Boolean = false
    open val isTask: Boolean = false

    class ApprovalMetaData(
        val showRejected: Boolean = false
    ) : DeeplinkMetaData(true)

    class ApprovalDetailMetaData(
        val customerId: Int,
        val messageId: Int,
        val groupId: Int,
        val newFormat: Boolean,
        val showRejected: Boolean = false
    ) : DeeplinkMetaData(true)

    class ApprovalCommentDetailMetaData(
        val customerId: Int,
        val messageId: Int,
        val groupId: Int,
        val commentId: Int,
        val newFormat: Boolean
    ) : DeeplinkMetaData(true)

    class MessageDetailMetaData(
        val customerId: Int,
        val messageId: Int,
        val newFormat: Boolean
    ) : DeeplinkMetaData(true)

    /**
     * A link is never both inbox and publishing here, because inbox classes keep the default false
     * for isPublishing.
     */
    class InboxViewMetaData(val groupId: Int, val inboxViewId: Int) : DeeplinkMetaData() {
        override val isInbox: Boolean = true
    }

    class InboxRuleMetaData(val messageGuid: String, val networkId: Int) : DeeplinkMetaData() {
        override val isInbox: Boolean = true
    }

    class TaskDetailMetaData(val groupId: Int, val taskId: Int) : DeeplinkMetaData() {
        override val isTask: Boolean = true
    }

    /**
     * Carries no IDs, so every flag stays false.
     */
    class EmptyMetaData : DeeplinkMetaData()
}
