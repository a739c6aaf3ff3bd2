package com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Forwards each value downstream, treating a missing value as disabled.
class PublishingActivitiesEnabledFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val owner: PublishingActivitiesEnabledFlow
) : FlowCollector<Boolean?> {
    /**
     * A null upstream value is emitted as false; non-null values pass through as they are.
     */
    override suspend fun emit(value: Boolean?) = downstream.emit(value ?: false)
}
