/*
 * Flow adapter that forwards each value of the source flow through HeaderViewStateCollector, so
 * downstream receives one-item header lists whose flag says the value is above zero.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.header.NotificationHeaderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsViewModelGetNotificationsHeaderViewStateLiveDataInvokeInlinedMapClosure1x1(
    private val sourceFlow: Flow<Any>
) : Flow<List<NotificationHeaderViewState>> {

    override suspend fun collect(collector: FlowCollector<List<NotificationHeaderViewState>>) {
        sourceFlow.collect(HeaderViewStateCollector(collector))
    }

}
