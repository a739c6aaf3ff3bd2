/*
 * Models the screens a deep link can lead to as a closed set of cases, each holding the ids or
 * data that screen needs.
 */
package com.nordetia.android.data.repository.deeplink.model

import com.nordetia.android.models.InboxMessage

sealed class DeeplinkDestination {
    /**
     * commentId defaults to null, so an approval link can be built without pointing at a
     * particular comment.
     */
    data class ApprovalDetail(val approvalId: Int, val commentId: Int? = null) : DeeplinkDestination()
    data class MessageDetail(val messageId: Int) : DeeplinkDestination()
    data class InboxRule(val inboxMessage: InboxMessage, val groupIds: MutableSet<Int>) : DeeplinkDestination()
    data class TaskDetail(val taskId: Int) : DeeplinkDestination()
}
