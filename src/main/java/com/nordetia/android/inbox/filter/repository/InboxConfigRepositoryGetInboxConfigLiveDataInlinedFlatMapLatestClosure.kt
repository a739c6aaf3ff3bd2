package com.nordetia.android.inbox.filter.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/** Emits the latest config as its own inner flow. */
class InboxConfigRepositoryGetInboxConfigLiveDataInlinedFlatMapLatestClosure :
    suspend (FlowCollector<InboxConfigDTO>, InboxConfigDTO) -> Unit {

  override suspend fun invoke(emitter: FlowCollector<InboxConfigDTO>, config: InboxConfigDTO) {
    // Wraps each config in a one-item flow, so the flat map passes every config through unchanged
    // and completes at once.
    flowOf(config).collect(emitter)
  }
}
