/*
 * Binds one collaboration notification row: avatar, badge icon and tint, text lines, divider and
 * click listener. Each call to bind sets every one of these views from the given view state, so a
 * recycled row keeps nothing from its previous item. New items get a highlighted background and
 * read items get faded text. The two flags are applied independently, so a row can be both new and
 * read.
 */
package com.nordetia.android.notificationcenter.view.collaboration.recyclerview

import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.notificationcenter.view.collaboration.CollaborationNotificationViewState
import com.nordetia.android.util.ResourceUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.notification_post_activities_row_item.view.*

class CollaborationNotificationViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // When showDivider is false the divider is hidden, and the adapter passes false only for the
    // last row.
    fun bind(
        viewState: CollaborationNotificationViewState,
        showDivider: Boolean,
        imageLoader: ImageLoader,
        onClick: View.OnClickListener
    ) {
        // When the URL gives no media URI the avatar is cleared, so a recycled row can't
        // show the old image.
        viewState.avatarUrl.toMediaUri()?.let {
            containerView.avatar_view.apply { imageLoader.loadLeafImage(this, it, R.dimen.leaf_shape_radius_medium) }
        } ?: containerView.avatar_view.setImageDrawable(null)
        // avatarBadgeBackground is a color resource id. It is resolved against the row's context
        // and applied as a tint on the badge container.
        containerView.avatar_badge_container_view.backgroundTintList =
            ColorStateList.valueOf(ResourceUtil.getColor(containerView.context, viewState.avatarBadgeBackground))
        containerView.avatar_badge_view.setImageResource(viewState.avatarBadge)
        containerView.content_view.text = viewState.content
        containerView.sub_title_view.text = viewState.subTitle
        containerView.timestamp_view.text = viewState.timestamp
        setNewState(viewState.isNew)
        setReadState(viewState.isRead)
        containerView.divider_view.visibility = if (showDivider) View.VISIBLE else View.GONE
        containerView.setOnClickListener(onClick)
    }

    private fun setNewState(isNew: Boolean) {
        val color = when {
            isNew -> ResourceUtil.getColor(containerView.context, R.color.green_100)
            else -> ResourceUtil.getColor(containerView.context, R.color.neutral_0)
        }
        containerView.root.setBackgroundColor(color)
    }

    private fun setReadState(isRead: Boolean) {
        val alpha = when (isRead) {
            // Read rows fade the content and subtitle to 40% opacity. The timestamp and avatar
            // stay fully opaque.
            true -> 0.4f
            false -> 1f
        }
        containerView.content_view.alpha = alpha
        containerView.sub_title_view.alpha = alpha
    }
}
