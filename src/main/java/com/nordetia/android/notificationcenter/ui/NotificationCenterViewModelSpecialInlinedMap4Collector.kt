/*
 * Counts the new messages notification states in each emitted list and forwards that count
 * downstream, one number per upstream list.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMap4Collector<T>(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<List<MessagesNotificationState>> {

    override suspend fun emit(value: List<MessagesNotificationState>) {
        // A list of five states where two are new is filtered to two, so 2 is emitted.
        downstream.emit(value.filter { it.notification.isNew() }.size)
    }
}
