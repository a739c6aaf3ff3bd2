/*
 * Wraps a collector of header view state lists, turning each emitted count into a one-item header
 * list.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.header.NotificationHeaderViewState
import kotlinx.coroutines.flow.FlowCollector

class HeaderViewStateCollector<T>(
    private val collector: FlowCollector<List<NotificationHeaderViewState>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Number or the cast throws; 3 gives true, 0 gives false, and 0.7
        // truncates to 0, giving false.
        collector.emit(listOf(NotificationHeaderViewState((value as Number).toInt() > 0)))
    }

}
