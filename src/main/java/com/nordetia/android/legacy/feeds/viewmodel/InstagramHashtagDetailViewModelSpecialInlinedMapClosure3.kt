package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [InboxMessage]s that maps each [InboxMessage] to its text value.
 */
class InstagramHashtagDetailViewModelSpecialInlinedMapClosure3(
    private val upstream: Flow<InboxMessage>
) : Flow<String> {
    /**
     * Emits one text per upstream message, in order, with no filtering or deduplication.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { message ->
            collector.emit(message.messageText)
        }
    }
}
