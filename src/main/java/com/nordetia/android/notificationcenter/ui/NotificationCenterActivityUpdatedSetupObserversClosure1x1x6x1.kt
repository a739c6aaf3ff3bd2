/*
 * Collects post-status-detail events from a flow and passes each one to getContentIfNotHandled
 * with a new PostStatusDetailHandler. That handler opens the post status screen only for
 * successful resources that carry data.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCenterActivityUpdatedSetupObserversClosure1x1x6x1(private val activity: NotificationCenterActivityUpdated) :
    FlowCollector<Event<Resource<NotificationsRepository.PostStatusDetailWrapper>>> {
    override suspend fun emit(value: Event<Resource<NotificationsRepository.PostStatusDetailWrapper>>) {
        value.getContentIfNotHandled(PostStatusDetailHandler(activity))
    }
}
