/*
 * Maps each Int from an upstream flow to a one-element header state list and forwards it to the
 * downstream collector.
 */
package com.nordetia.android.notificationcenter.viewmodel

import com.nordetia.android.notificationcenter.view.header.NotificationHeaderViewState
import kotlinx.coroutines.flow.FlowCollector

class HeaderStateCollector(private val collector: FlowCollector<List<NotificationHeaderViewState>>, private val outer: NotificationsViewModelGetNotificationsHeaderViewStateLiveDataInlinedMapClosure) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Any value above zero enables the mode: 3 gives true, while 0 or a negative value gives
        // false.
        val mentionModeStreamIsEnabled = value > 0
        collector.emit(listOf(NotificationHeaderViewState(mentionModeStreamIsEnabled)))
    }
}
