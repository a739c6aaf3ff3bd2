/*
 * Exposes a source flow of result states as a flow of booleans; each collect re-collects the
 * source through a SpecialMapCollector.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.inbox.views.header.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxConfigRepositorySpecialInlinedMapClosure(private val flow: Flow<ResultState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SpecialMapCollector(collector))
    }
}
