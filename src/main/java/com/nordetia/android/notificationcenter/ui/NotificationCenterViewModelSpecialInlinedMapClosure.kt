/*
 * Turns a flow of notification lists into a flow of ActivityNotificationState lists. Each emitted
 * list is mapped element by element only while the flow is being collected.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class NotificationCenterViewModelSpecialInlinedMapClosure(
    private val source: Flow<List<NotificationEntity>>,
    private val mapper: NotificationCenterStateMapper,
    private val viewModel: NotificationCenterViewModel,
) : Flow<List<ActivityNotificationState>> {
    /**
     * Each call to collect subscribes to source again and sends every mapped list to the given
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ActivityNotificationState>>) = source
        .map {
            // For each notification, the group name is looked up by groupId through the activity
            // use case, again on every emission. The view model's onNotificationClicked is passed
            // in as the click callback.
            it.map { notification ->
                mapper.toActivityNotificationState(
                    notification,
                    viewModel.activityUseCase.findGroupNameAssociatedWithNotification(notification.groupId),
                    viewModel::onNotificationClicked,
                )
            }
        }
        .collect(collector)
}
