/*
 * Reports, for each list the upstream emits, whether it holds any elements, so an empty list
 * yields false.
 */
package com.nordetia.android.legacy.compose.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelSpecialInlinedMapClosure6(private val upstream: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(NonEmptyListCollector(downstream))
    }
}
