/*
 * Models three deeplink targets as a sealed hierarchy, so a when over DeeplinkDestination can
 * cover every case without an else branch.
 */
package com.nordetia.android.legacy.data.repository.deeplink.model

import com.nordetia.android.legacy.models.InboxMessage

/**
 * Defines possible deeplink destinations.
 */
sealed class DeeplinkDestination {
    /**
     * commentId defaults to null, so callers may omit it.
     */
    data class ApprovalDetail(
        val approvalId: Int,
        val commentId: Int? = null,
    ) : DeeplinkDestination()

    data class InboxRule(
        val inboxMessage: InboxMessage,
        val groupIds: Set<Int>,
    ) : DeeplinkDestination()

    data class MessageDetail(
        val messageId: Int,
    ) : DeeplinkDestination()
}
