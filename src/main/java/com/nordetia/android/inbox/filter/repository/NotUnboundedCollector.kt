/*
 * Converts each incoming ResultState into a Boolean and emits it downstream: true for None,
 * Bounded or any other state, and false only for Unbounded.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.views.header.ResultState
import kotlinx.coroutines.flow.FlowCollector

class NotUnboundedCollector(
    private val downstream: FlowCollector<Boolean>,
    private val owner: InboxConfigRepositorySpecialInlinedMapClosure6
) : FlowCollector<ResultState> {
    override suspend fun emit(value: ResultState) {
        downstream.emit(value !is ResultState.Unbounded)
    }
}
