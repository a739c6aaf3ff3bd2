/*
 * Display data for one activity notification row, filled by NotificationCenterStateMapper with
 * formatted text, a type-based icon and avatar shape, and the source entity.
 */
package com.nordetia.android.notificationcenter.ui.models

import androidx.compose.ui.graphics.Shape
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class ActivityNotificationState(
    val avatarUrl: String,
    val avatarShape: Shape,
    val timestamp: String,
    val title: String,
    val groupName: String,
    val initials: String,
    val notificationIcon: Int,
    val onNotificationTapped: (NotificationEntity) -> Unit,
    val notification: NotificationEntity
)
