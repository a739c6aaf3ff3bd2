/*
 * Tells the list differ that two notifications are the same row when their keys match. A row is
 * rebound only when its read flag or new flag changes, so a change to any other field, such as the
 * title alone, is not redrawn.
 */
package com.nordetia.android.notificationcenter.view

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.notificationcenter.data.NotificationEntity

class NotificationItemDiffUtil : DiffUtil.ItemCallback<NotificationEntity>() {

    override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
        return oldItem.isRead == newItem.isRead && oldItem.isNew == newItem.isNew
    }
}
