/*
 * Re-emits each incoming config, including null, as a one-element flow, so the flatMapLatest stage
 * passes every value through unchanged.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Handle base data
 */
class InboxConfigRepositoryGetInboxConfigLiveDataInlinedFlatMapLatestClosure :
    suspend (FlowCollector<InboxConfigDTO?>, InboxConfigDTO?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InboxConfigDTO?>, flow: InboxConfigDTO?) {
        // Emission suspends until the downstream collector accepts the value.
        collector.emitAll(flowOf(flow))
    }
}
