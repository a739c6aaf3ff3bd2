/*
 * Holds the display-ready values for one collaboration notification row, alongside its source
 * entity.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import androidx.annotation.DrawableRes
import com.nordetia.android.notificationcenter.data.NotificationEntity

class CollaborationNotificationViewState(
    val data: NotificationEntity,
    val avatarUrl: String,
    @DrawableRes val avatarBadge: Int,
    @DrawableRes val avatarBadgeBackground: Int,
    val content: CharSequence,
    val subTitle: String,
    val timestamp: String
) {
  /**
   * Both flags are read once at construction, so later entity changes are not reflected.
   */
  val isNew: Boolean = data.isNew()
  val isRead: Boolean = data.isRead()
}
