/*
 * Turns a flow of queue results into a flow of message lists by passing each upstream result
 * through QueueMessagesCollector, which runs it against the repository's network settings.
 */
package com.nordetia.android.legacy.publishing.queue.viewmodel

import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueueViewModelSpecialInlinedMapClosure(
    private val flow: Flow<QueueResult>,
    private val filterRepository: QueueConfigRepository
) : Flow<List<PublishingMessage>> {

    /**
     * Each call starts its own upstream collection, and emits only when that upstream emits.
     */
    override suspend fun collect(collector: FlowCollector<List<PublishingMessage>>) {
        flow.collect(
            QueueMessagesCollector(
                collector
                , filterRepository)
        )
    }
}
