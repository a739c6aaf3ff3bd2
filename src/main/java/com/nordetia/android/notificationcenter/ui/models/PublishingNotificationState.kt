/*
 * Holds successful and failed post rows split from one notification list.
 */
package com.nordetia.android.notificationcenter.ui.models

class PublishingNotificationState(
    val successPostNotifications: MutableList<SuccessPostNotificationState>,
    val failurePostNotifications: MutableList<FailedPostNotificationState>,
)
