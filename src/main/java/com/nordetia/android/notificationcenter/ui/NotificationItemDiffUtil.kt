/*
 * Tells DiffUtil how to compare notification entries: identity comes from the key, and content
 * from the read and new flags.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject

class NotificationItemDiffUtil @Inject constructor() : DiffUtil.ItemCallback<NotificationEntity>() {
    override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
        // Same key means the same entry, so the list moves or updates it instead of removing and
        // re-adding it.
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
        // Any other field is ignored, so a change elsewhere with equal flags doesn't rebind the
        // row.
        return oldItem.isRead == newItem.isRead
                && oldItem.isNew == newItem.isNew
    }
}
