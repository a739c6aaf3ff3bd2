/*
 * Receives a tapped notification and the two bulk actions, mark all as read and delete all.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

interface NotificationAdapterCallback {
    fun onNotificationClicked(notification: NotificationEntity)

    fun onMarkAllAsReadClicked()

    fun onDeleteAllClicked()
}
