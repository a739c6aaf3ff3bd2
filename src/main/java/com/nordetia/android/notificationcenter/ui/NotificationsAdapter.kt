/*
 * Displays notification entities in a RecyclerView, with item changes worked out by the supplied
 * diff callback. Each row is inflated from its binding and given the adapter's image loader, then
 * bound with the context, formatter, item and chosen avatar shape. Row clicks go to the
 * replaceable onClick handler.
 */
package com.nordetia.android.notificationcenter.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.databinding.NotificationRowItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationViewHolder.AvatarShape

class NotificationsAdapter @JvmOverloads constructor(
    private val context: Context,
    private val textFormatter: TextFormatter,
    itemCallback: NotificationItemDiffUtil,
    private val avatarShape: AvatarShape = AvatarShape.SQUARE,
) : ListAdapter<NotificationEntity, NotificationViewHolder>(itemCallback) {
    /**
     * Must be assigned before the first row is created, because onCreateViewHolder passes it to
     * every holder.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Read when a row is tapped rather than when it is bound, so reassigning it also affects rows
     * already on screen.
     */
    var onClick: (NotificationEntity) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = NotificationRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding, imageLoader)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        getNotification(position)?.let { handleNotificationItem(holder, it) }
    }

    fun getNotification(adapterPosition: Int): NotificationEntity? {
        return getItem(adapterPosition)
    }

    /**
     * A null item clears the holder instead of binding it.
     */
    private fun handleNotificationItem(holder: NotificationViewHolder, notification: NotificationEntity?) {
        if (notification != null) {
            holder.bindTo(context, textFormatter, notification, avatarShape) { onClick(notification) }
        } else {
            holder.clear()
        }
    }
}
