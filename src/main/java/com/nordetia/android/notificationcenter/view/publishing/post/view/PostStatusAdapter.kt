/*
 * Shows notification entities as rows in a RecyclerView list, with the supplied item callback used
 * to diff list updates. Each row is inflated from one layout and then bound with the text
 * formatter and a click handler, or cleared when its item is null. imageLoader must be assigned
 * before the first row is created.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.view.NotificationViewHolder
import com.nordetia.android.util.TextFormatter

class PostStatusAdapter(private val context: Context,
                        private val inflater: LayoutInflater,
                        private val textFormatter: TextFormatter,
                        itemCallback: NotificationItemDiffUtil
) :
        ListAdapter<NotificationEntity, NotificationViewHolder>(itemCallback) {
    /**
     * Read in onCreateViewHolder, so it must be set before rows are created or Kotlin throws on
     * the uninitialized access.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Defaults to a no-op so rows can be bound and clicked before a listener is assigned.
     */
    var onItemClicked: (NotificationEntity) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.notification_row_item, parent, false)
        return NotificationViewHolder(view, imageLoader)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        handleNotificationItem(holder, getNotification(position))
    }

    fun getNotification(adapterPosition: Int): NotificationEntity? {
        return getItem(adapterPosition)
    }

    /**
     * Clearing on null keeps a recycled holder from still showing the previous notification.
     */
    private fun handleNotificationItem(holder: NotificationViewHolder, notification: NotificationEntity?) {
        if (notification != null) {
            // Rows here are never shown as selected; the lambda reads onItemClicked when clicked,
            // so a later reassignment still applies.
            holder.bindTo(context, textFormatter, notification, isSelected = false) {
                onItemClicked(notification)
            }
        } else {
            holder.clear()
        }
    }

}
