package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.header.ResultViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class InboxViewModelSpecialInlinedFlatMapLatestClosure2 :
    suspend (FlowCollector<List<ResultViewState>>, List<ResultViewState>) -> Unit {
    /**
     * Passes the list through unchanged. An empty list is emitted as is, not filtered.
     */
    override suspend fun invoke(collector: FlowCollector<List<ResultViewState>>, list: List<ResultViewState>) =
        collector.emitAll(flowOf(list))
}
