/*
 * Lets the host respond to the adapter: a tapped row, the two bulk header actions, and whether a
 * handled payload was empty.
 */
package com.nordetia.android.notificationcenter.view

import com.nordetia.android.notificationcenter.data.NotificationEntity

interface NotificationAdapterCallback {

    fun onNotificationClicked(notification: NotificationEntity)

    fun onMarkAllAsReadClicked()

    fun onDeleteAllClicked()

    fun onPayloadHandled(isPayloadEmpty: Boolean)

}
