/*
 * Counts how many activity notification states in each emitted list are new and forwards that
 * number downstream, so each upstream list produces exactly one count.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState

import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMap2Collector<T>(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<List<ActivityNotificationState>> {

    override suspend fun emit(value: List<ActivityNotificationState>) {
        // An empty list emits 0; a list of four states with one new emits 1.
        downstream.emit(value.filter { it.notification.isNew() }.size)
    }
}
