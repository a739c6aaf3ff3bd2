/*
 * Shows notification entities in a RecyclerView: the ListAdapter diffs submitted lists with
 * NotificationItemDiffUtil, and each row is bound with a square avatar and a click callback.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.databinding.NotificationRowItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.ui.NotificationViewHolder

class PostStatusAdapter(
    private val context: Context,
    private val textFormatter: TextFormatter,
    itemCallback: NotificationItemDiffUtil = NotificationItemDiffUtil()
) : ListAdapter<NotificationEntity, NotificationViewHolder>(itemCallback) {

    /**
     * Must be assigned before the first holder is created, because onCreateViewHolder reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Defaults to a no-op, and bound rows call whatever value it holds at click time.
     */
    var onItemClicked: ((NotificationEntity) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = NotificationRowItemBinding.inflate(inflater, parent, false)

        return NotificationViewHolder(binding, imageLoader)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        handleNotificationItem(holder, getNotification(position))
    }

    fun getNotification(adapterPosition: Int): NotificationEntity? {
        return getItem(adapterPosition)
    }

    private fun handleNotificationItem(holder: NotificationViewHolder, notification: NotificationEntity?) {
        if (notification != null) {
            // The click lambda reads onItemClicked when tapped, so reassigning it also affects
            // rows already bound.
            holder.bindTo(context, textFormatter, notification, NotificationViewHolder.AvatarShape.SQUARE) {
                onItemClicked(notification)
            }
        } else {
            // A null entry clears the holder instead of binding it.
            holder.clear()
        }
    }
}
