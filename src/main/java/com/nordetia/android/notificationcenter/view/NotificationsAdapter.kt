/*
 * Shows NotificationEntity items as rows, and ListAdapter diffs each submitted list with the given
 * item callback. Each holder is inflated from notification_row_item and receives imageLoader, so
 * imageLoader must be assigned before the first holder is created. Binding hands the holder the
 * context, the formatter, the entity and the avatar shape flag, and passes row clicks to onClick.
 */
package com.nordetia.android.notificationcenter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.util.TextFormatter

class NotificationsAdapter @JvmOverloads constructor(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val textFormatter: TextFormatter,
    itemCallback: NotificationItemDiffUtil,
    private val isAvatarCircular: Boolean = false
) : ListAdapter<NotificationEntity, NotificationViewHolder>(itemCallback) {
  /**
   * Read when a holder is created, so using it unassigned throws, and reassigning it reaches only
   * holders created afterwards.
   */
  lateinit var imageLoader : ImageLoader
  var onClick: (NotificationEntity) -> Unit = {}

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): NotificationViewHolder {
    val view = inflater.inflate(R.layout.notification_row_item, parent, false)
    return NotificationViewHolder(view, imageLoader)
  }

  override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
      getNotification(position)?.let { notification ->
        handleNotificationItem(holder, notification)
    }
  }

  fun getNotification(adapterPosition: Int) = getItem(adapterPosition)

  // Binds the notification to the holder, or clears the holder when there is none
  private fun handleNotificationItem(
      holder: NotificationViewHolder,
      notification: NotificationEntity?
  ) {
    holder.apply {
      notification?.also {
        // The click lambda captures the entity bound now, so a recycled holder reports its latest
        // item.
        bindTo(
            context,
            textFormatter,
            it,
            isAvatarCircular) { onClick(notification) }
      } ?: run { clear() }
    }
  }
}
