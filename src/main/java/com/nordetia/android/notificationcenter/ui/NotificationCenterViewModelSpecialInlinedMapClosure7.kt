/*
 * A flow of new-notification counts, derived from an upstream flow of notification states.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMapClosure7(
    private val upstream: Flow<PublishingNotificationState>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call collects upstream afresh and maps every state through
        // NewNotificationCountCollector.
        upstream.collect(NewNotificationCountCollector(collector))
    }
}
