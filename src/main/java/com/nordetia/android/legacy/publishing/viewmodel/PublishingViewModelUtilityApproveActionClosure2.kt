/*
 * Collects a flow of approval results and re-posts each Resource<ActionType>, unchanged, to the
 * utility's messageApprovalEventBus, so subscribers of that bus see every emitted state.
 */
package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.repository.domain.ActionType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each approval result to the message approval event bus.
 */
internal class PublishingViewModelUtilityApproveActionClosure2(private val utility: PublishingViewModelUtility) :
    FlowCollector<Resource<ActionType>> {
    override suspend fun emit(value: Resource<ActionType>) {
        utility.messageApprovalEventBus.postEvent(value)
    }

}
