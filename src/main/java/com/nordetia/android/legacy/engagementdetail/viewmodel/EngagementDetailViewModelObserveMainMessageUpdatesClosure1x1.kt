/*
 * Forwards each non-null main message from a flow to the view model's
 * updateMainMessageAndViewState; null emissions are skipped, leaving the current main message and
 * view state as they were.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel

import com.nordetia.android.legacy.models.InboxMessage
import kotlinx.coroutines.flow.FlowCollector

internal class EngagementDetailViewModelObserveMainMessageUpdatesClosure1x1 constructor(private val viewModel: EngagementDetailViewModel) : FlowCollector<InboxMessage?> {
    override suspend fun emit(value: InboxMessage?) {
        value?.let {
            viewModel.updateMainMessageAndViewState(it)
        }
    }
}
