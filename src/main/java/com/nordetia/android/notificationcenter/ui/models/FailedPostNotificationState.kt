/*
 * Display data for one failed post notification, built by the mapper with a network icon,
 * formatted timestamp and source entity.
 */
package com.nordetia.android.notificationcenter.ui.models

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class FailedPostNotificationState(
    val title: String,
    val avatarUrl: String,
    val avatarIconResId: Int,
    val timestamp: String,
    val initials: String,
    val notification: NotificationEntity,
    val onNotificationTapped: (NotificationEntity) -> Unit
)
