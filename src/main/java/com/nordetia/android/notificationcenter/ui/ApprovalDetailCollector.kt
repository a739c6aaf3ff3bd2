/*
 * Collects approval-detail events from a flow and hands each one to getContentIfNotHandled,
 * passing a NotificationCenterActivityUpdatedSetupObserversClosure1x1x2x1x1 bound to the activity,
 * which decides what to do with the resource.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class ApprovalDetailCollector(private val activity: NotificationCenterActivityUpdated) :
    FlowCollector<Event<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> {
    override suspend fun emit(value: Event<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>) {
        value.getContentIfNotHandled(NotificationCenterActivityUpdatedSetupObserversClosure1x1x2x1x1(activity))
    }
}
