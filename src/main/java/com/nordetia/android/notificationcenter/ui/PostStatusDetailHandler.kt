/*
 * Opens the post status detail screen when a post-status Resource succeeds, passing the wrapper's
 * group id, guId and analytics event to the activity.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.notificationcenter.data.NotificationsRepository

internal class PostStatusDetailHandler(private val activity: NotificationCenterActivityUpdated) :
    Function1<Resource<NotificationsRepository.PostStatusDetailWrapper>, Unit> {
    override fun invoke(resource: Resource<NotificationsRepository.PostStatusDetailWrapper>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A SUCCESS without data, and any non-success status, leave the screen unchanged.
                resource.data?.let {
                    activity.openPostStatusDetail(it.groupId, it.guId, it.analyticsEvent)
                }
            }

            else -> {
            }
        }
    }
}
