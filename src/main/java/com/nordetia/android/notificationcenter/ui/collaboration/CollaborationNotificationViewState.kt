/*
 * Holds display values for one collaboration notification, storing the entity's new and read flags
 * once, when the object is built.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

class CollaborationNotificationViewState(
    val data: NotificationEntity,
    // Values sent to the avatarView
    val avatarUrl: String,
    val avatarBadge: Int,
    val avatarBadgeBackground: Int,
    val content: CharSequence,
    val subTitle: String,
    val timestamp: String
) {
    val isNew = data.isNew()
    val isRead = data.isRead()
}
