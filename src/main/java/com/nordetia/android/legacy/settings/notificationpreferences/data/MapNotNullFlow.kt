/*
 * Adapts a flow of nullable settings into a Boolean flow by collecting the source through a
 * MapNotNullCollector built around the downstream collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(
    private val sourceFlow: Flow<NotificationSettings?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to the source again and passes every settings value to the
        // wrapper.
        sourceFlow.collect(
            MapNotNullCollector(
                collector = collector
            )
        )
    }
}
