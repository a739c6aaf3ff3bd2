package com.nordetia.android.legacy.publishing.queue.viewmodel

import androidx.lifecycle.map
import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each QueueResult into a list of messages and forwards it to the downstream collector,
 * producing exactly one output per upstream value.
 */
class QueueMessagesCollector(
    private val collector: FlowCollector<List<PublishingMessage>>,
    private val filterRepository: QueueConfigRepository
) : FlowCollector<QueueResult> {

    // Maps each queue result through the current network filter; emits an empty list when no value is available yet
    override suspend fun emit(value: QueueResult) {
        // The filter is read as a snapshot at each emit, not subscribed to, so a network filter
        // change shows up only when the next queue result arrives.
        collector.emit(
            filterRepository
                .networksLiveData.map(QueueViewModelQueueMessagesClosure1x1(value)).value ?: emptyList()
        )
    }
}
