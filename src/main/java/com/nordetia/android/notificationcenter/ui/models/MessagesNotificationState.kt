/*
 * Display data for one inbox notification row; icon, fallback and subtitle are nullable because
 * the mapper sets them only for some types.
 */
package com.nordetia.android.notificationcenter.ui.models

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class MessagesNotificationState(
    val title: String,
    val notification: NotificationEntity,
    val onNotificationTapped: (NotificationEntity) -> Unit,
    val notificationAvatar: String,
    val notificationAvatarIcon: Int?,
    val timestamp: String,
    val initials: String,
    val notificationAvatarFallback: Int?,
    val subtitle: String?,
)
