/*
 * Holds the display fields for a successful post notification, its entity, and a tap callback that
 * takes a notification entity.
 */
package com.nordetia.android.notificationcenter.ui.models

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class SuccessPostNotificationState(
    val title: String,
    val avatarUrl: String,
    val avatarIconResId: Int,
    val timestamp: String,
    val initials: String,
    val notification: NotificationEntity,
    val onNotificationTapped: (NotificationEntity) -> Unit
)
