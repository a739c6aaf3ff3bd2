/*
 * Holds the display values for one messages notification row, including its avatar and fallback
 * drawables, timestamp, and the callback to run when tapped.
 */
package com.nordetia.android.notificationcenter.ui.models

import androidx.annotation.DrawableRes
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

/**
 * The avatar icon and fallback are nullable drawable resource IDs.
 */
class MessagesNotificationViewState(
    val title: String,
    val notification: NotificationEntity,
    val onNotificationTapped: (notification: NotificationEntity) -> Unit,
    val notificationAvatar: String,
    @DrawableRes val notificationAvatarIcon: Int?,
    val timestamp: String,
    @DrawableRes val notificationAvatarFallback: Int?,
    val subtitle: String?,
)
