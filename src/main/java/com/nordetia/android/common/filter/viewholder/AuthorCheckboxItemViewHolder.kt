/*
 * RecyclerView view holder that pushes title, subtitle, selection, online status and avatar values
 * into a FilterAuthorCheckboxItemView. It also forwards the view's click and long-click events to
 * lambdas the caller supplies. The holder keeps no state, so each bind writes straight to the
 * view. An adapter rebinding a recycled holder must therefore repeat every bind it relies on. Both
 * avatar binds make the avatar view visible before filling it.
 */
package com.nordetia.android.common.filter.viewholder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.author.FilterAuthorCheckboxItemView
import kotlinx.android.extensions.LayoutContainer

class AuthorCheckboxItemViewHolder(
    override val containerView: FilterAuthorCheckboxItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindTitle(@StringRes titleResId: Int) {
        containerView.setTitle(titleResId)
    }

    fun bindTitle(title: String) {
        containerView.setTitle(title)
    }

    fun bindSubTitle(@StringRes subTitleResId: Int) {
        containerView.setSubTitle(subTitleResId)
    }

    fun bindSubTitle(subTitle: String?) {
        containerView.setSubTitle(subTitle)
    }

    fun bindSelected(isSelected: Boolean) {
        containerView.setSelected(isSelected)
    }

    fun bindOnlineStatus(isOnline: Boolean) {
        containerView.setOnlineStatus(isOnline)
    }

    fun bindAvatar(avatarUrl: String?, imageLoader: ImageLoader) {
        val imageView = containerView.getAvatarView()
        imageView.visibility = View.VISIBLE

        // A null or empty URL draws the loader's rounded-corner background in place of an image;
        // otherwise the URL goes through toMediaUri first.
        if (avatarUrl.isNullOrEmpty()) {
            imageLoader.loadBackgroundWithRoundedCorners(imageView)
        } else {
            val uri = avatarUrl.toMediaUri()
            // If toMediaUri yields null, no load is started on the avatar view.
            uri?.let { imageLoader.loadLeafImage(imageView, uri) }
        }
    }

    fun bindAvatar(@DrawableRes avatarResId: Int) {
        val imageView = containerView.getAvatarView()
        imageView.visibility = View.VISIBLE

        // Resizes the avatar to a square whose sides are the pixel value UIUtils gives for 24
        // units, overriding any size set in the layout.
        imageView.layoutParams.apply {
            val avatarSizeDimen = UIUtils.getUnitInPixels(containerView.context, 24f)
            height = avatarSizeDimen
            width = avatarSizeDimen
        }

        imageView.setImageResource(avatarResId)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }

    fun setLongClickListener(onClick: () -> Unit) {
        // Returning true consumes the long press, so the plain click listener does not also fire.
        containerView.setOnLongClickListener { onClick(); true }
    }


}
