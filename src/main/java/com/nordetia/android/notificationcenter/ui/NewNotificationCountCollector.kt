/*
 * Adapts a collector of Ints to take notification states, passing on one count of new post
 * notifications for each state.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState
import kotlinx.coroutines.flow.FlowCollector

class NewNotificationCountCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<PublishingNotificationState> {

    // Emits the number of new failed and successful post notifications.
    override suspend fun emit(value: PublishingNotificationState) {
        // Each state emits once, zero included; for example, two new failures plus one new success
        // emits 3.
        collector.emit(
            value.failurePostNotifications.count { it.notification.isNew }
                .plus(value.successPostNotifications.count { it.notification.isNew })
        )
    }
}
