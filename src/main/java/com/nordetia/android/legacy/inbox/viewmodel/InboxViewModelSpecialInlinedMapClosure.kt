package com.nordetia.android.legacy.inbox.viewmodel

import androidx.paging.PagedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each paged list to its loaded item count, treating a missing list as empty.
 */
class InboxViewModelSpecialInlinedMapClosure(private val upstream: Flow<PagedList<*>?>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A null paged list counts as zero loaded items. For example, null emits 0 and a list with
        // 20 loaded items emits 20.
        upstream.collect { value ->
            collector.emit(value?.loadedCount ?: 0)
        }
    }
}
