/*
 * Binds one collaboration notification row from its view state: the avatar through the image
 * loader, the badge icon and its tinted container, three text fields, new and read styling, the
 * divider and the click listener. Each call sets every view it touches, and clears the avatar when
 * no media URI results. This overwrites whatever a recycled holder showed for its previous row.
 */
package com.nordetia.android.notificationcenter.ui.collaboration.recyclerview

import android.content.res.ColorStateList
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.NotificationPostActivitiesRowItemBinding
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationViewState

class CollaborationNotificationViewHolder(
    val itemBinding: NotificationPostActivitiesRowItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * The caller decides showDivider and onClick. The adapter passes false for the last row and a
     * listener bound to that row's entity.
     */
    fun bind(
        viewState: CollaborationNotificationViewState,
        showDivider: Boolean,
        imageLoader: ImageLoader,
        onClick: View.OnClickListener
    ) {
        // Loads the avatar only when the URL converts to a media URI; otherwise the avatar is cleared.
        val avatarUri = viewState.avatarUrl.toMediaUri()
        if (avatarUri != null) {
            imageLoader.loadLeafImage(
                itemBinding.avatarView,
                avatarUri,
                R.dimen.leaf_shape_radius_medium
            )
        } else {
            itemBinding.avatarView.setImageDrawable(null)
        }
        // avatarBadgeBackground is resolved through ResourceUtil.getColor with the row's own
        // context, then applied as a single-color tint list.
        itemBinding.avatarBadgeContainerView.backgroundTintList =
            ColorStateList.valueOf(
                ResourceUtil.getColor(
                    itemBinding.root.context,
                    viewState.avatarBadgeBackground
                )
            )
        itemBinding.avatarBadgeView.setImageResource(viewState.avatarBadge)
        itemBinding.contentView.text = viewState.content
        itemBinding.notificationPostSubTitleView.text = viewState.subTitle
        itemBinding.timestampView.text = viewState.timestamp
        // The new and read flags are styled separately. New changes the row background and read
        // dims two text views, so a row can show both at once.
        setNewState(viewState.isNew)
        setReadState(viewState.isRead)
        itemBinding.dividerView.isVisible = showDivider
        itemBinding.root.setOnClickListener(onClick)
    }

    /**
     * New rows get the green_100 background and all others get neutral_0. Both branches set the
     * color, so a recycled row loses an earlier highlight.
     */
    private fun setNewState(new: Boolean) {
        val newColor =
            if (new) {
                ResourceUtil.getColor(itemBinding.root.context, R.color.green_100)
            } else {
                ResourceUtil.getColor(itemBinding.root.context, R.color.neutral_0)
            }
        itemBinding.root.setBackgroundColor(newColor)
    }

    /**
     * Read rows drop the content and subtitle to 40% opacity, and unread rows return to full
     * opacity. The timestamp and avatar keep their alpha.
     */
    private fun setReadState(read: Boolean) {
        val alpha = if (read) 0.4f else 1f
        itemBinding.contentView.alpha = alpha
        itemBinding.notificationPostSubTitleView.alpha = alpha
    }
}
