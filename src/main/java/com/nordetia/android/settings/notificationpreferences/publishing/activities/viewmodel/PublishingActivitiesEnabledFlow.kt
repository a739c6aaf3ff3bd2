/*
 * Wraps a nullable Boolean flow so that its collectors receive false wherever the upstream emits
 * null.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublishingActivitiesEnabledFlow(private val upstream: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream
        .collect(PublishingActivitiesEnabledFlowCollector(collector, this))
}
