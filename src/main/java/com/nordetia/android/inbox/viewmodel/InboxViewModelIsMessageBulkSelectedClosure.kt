package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.inbox.repository.EngagementRepository

/**
 * Checks whether a message is bulk selected in the given repository.
 */
internal class InboxViewModelIsMessageBulkSelectedClosure(
    private val repository: EngagementRepository.EngagementBulkRepository
) : (String) -> Boolean {
    /**
     * The answer comes from the repository on every call, so nothing is cached here.
     */
    override fun invoke(messageId: String): Boolean = repository.isMessageBulkSelected(messageId)
}
