/*
 * Converts every result state into a boolean and forwards it downstream, one emission per state.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.inbox.views.header.ResultState
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ResultState> {

    override suspend fun emit(value: ResultState) {
        // Example: None or Bounded give true; only Unbounded gives false.
        collector.emit(value !is ResultState.Unbounded)
    }
}
