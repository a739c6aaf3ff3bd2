package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [InboxMessage]s that maps each [InboxMessage] to whether the message is a video.
 */
class InstagramHashtagDetailViewModelSpecialInlinedMapClosure(private val upstream: Flow<InboxMessage>): Flow<Boolean> {
    /**
     * Cold flow: each collect call starts a new collection of upstream, and one Boolean is emitted
     * per message in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { message ->
            collector.emit(message.message.isVideo)
        }
    }
}
