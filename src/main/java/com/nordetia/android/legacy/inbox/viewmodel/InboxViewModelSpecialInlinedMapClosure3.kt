package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.inbox.views.header.ResultViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream result state to a list holding its view state, or an empty list for none.
 */
class InboxViewModelSpecialInlinedMapClosure3(
    private val upstream: Flow<ResultState>,
) : Flow<List<ResultViewState>> {

    /**
     * Emits exactly one list per upstream state, in order, so collectors see a clear for None
     * instead of a skipped value. Bounded gives a one-element list; None gives an empty one.
     */
    override suspend fun collect(collector: FlowCollector<List<ResultViewState>>) {
        upstream.collect { state ->
            collector.emit(
                when (state) {
                    is ResultState.Bounded -> ResultViewState.Bounded
                    is ResultState.Unbounded -> ResultViewState.Unbounded
                    is ResultState.None -> null
                }
                    ?.let { listOf(it) } ?: listOf()
            )
        }
    }
}
