/*
 * Answers whether a message ID is bulk-selected by asking the bulk engagement repository, usable
 * wherever a (String) -> Boolean is expected.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.repository.EngagementRepository

internal class InboxViewModelIsMessageBulkSelectedClosure(
    private val repository: EngagementRepository.EngagementBulkRepository,
) : (String) -> Boolean {

    override fun invoke(messageId: String): Boolean = repository.isMessageBulkSelected(messageId)
}
