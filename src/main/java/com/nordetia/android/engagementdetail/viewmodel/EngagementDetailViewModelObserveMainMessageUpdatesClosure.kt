/*
 * Collects the repository's main-message flow until the flow ends or the launching coroutine is
 * cancelled. Each non-null message is passed to the view model to refresh the main message and its
 * view state, and null emissions are skipped.
 */
package com.nordetia.android.engagementdetail.viewmodel

import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class EngagementDetailViewModelObserveMainMessageUpdatesClosure(private val viewModel: EngagementDetailViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainMessageFlow = viewModel.repository.getMainMessageFlow()
        mainMessageFlow.collect(object : FlowCollector<InboxMessage?> {
            override suspend fun emit(value: InboxMessage?) {
                if (value != null) {
                    viewModel.updateMainMessageAndViewState(value)
                }
            }
        })
    }
}
