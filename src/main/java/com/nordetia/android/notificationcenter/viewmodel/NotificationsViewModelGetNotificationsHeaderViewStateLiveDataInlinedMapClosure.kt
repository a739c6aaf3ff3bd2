/*
 * Flow that turns each Int from the upstream flow into a header state list, lazily for each
 * collector.
 */
package com.nordetia.android.notificationcenter.viewmodel

import com.nordetia.android.notificationcenter.view.header.NotificationHeaderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsViewModelGetNotificationsHeaderViewStateLiveDataInlinedMapClosure(private val upstream: Flow<Int>) : Flow<List<NotificationHeaderViewState>> {

    override suspend fun collect(collector: FlowCollector<List<NotificationHeaderViewState>>) {
        // Each collect subscribes to upstream anew and wraps the downstream collector, so every
        // value is converted before it is emitted.
        upstream.collect(HeaderStateCollector(collector, this))
    }

}
