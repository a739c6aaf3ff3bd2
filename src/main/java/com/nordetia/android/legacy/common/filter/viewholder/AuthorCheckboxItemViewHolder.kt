/*
 * RecyclerView holder that forwards title, subtitle, selection, online-status and avatar values to
 * a FilterAuthorCheckboxItemView, and wires click and long-click callbacks to it. Each bind method
 * writes straight to the view, so an adapter reusing the holder must rebind every field it cares
 * about.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView

import kotlinx.android.extensions.LayoutContainer

class AuthorCheckboxItemViewHolder(override val containerView: FilterAuthorCheckboxItemView)
: RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindTitle(titleResId: Int) {
        containerView.setTitle(titleResId)
    }

    fun bindTitle(title: String) {
        containerView.setTitle(title)
    }

    fun bindSubTitle(subTitleResId: Int) {
        containerView.setSubTitle(subTitleResId)
    }

    fun bindSubTitle(subTitle: String?) {
        containerView.setSubTitle(subTitle)
    }

    fun bindSelected(isSelected: Boolean){
        containerView.isSelected = isSelected
    }

    fun bindOnlineStatus(isOnline: Boolean){
        containerView.setOnlineStatus(isOnline)
    }

    fun bindAvatar(avatarUrl: String?, imageLoader: ImageLoader) {
        val imageView = containerView.getAvatarView()
        imageView.visibility = View.VISIBLE
        // A null or empty URL loads a rounded background in place of an image, and a URL that
        // toMediaUri turns into null loads nothing.
        if (avatarUrl.isNullOrEmpty()) {
            imageLoader.loadBackgroundWithRoundedCorners(imageView)
        } else {
            avatarUrl.toMediaUri()?.let {
                imageLoader.loadLeafImage(imageView, it)
            }
        }
    }

    fun bindAvatar(avatarResId: Int) {
        val avatarView = containerView.getAvatarView()
        avatarView.visibility = View.VISIBLE
        // Sizes the avatar to 24 units converted to pixels. Width is assigned after height so it
        // copies the new value, which gives a square.
        avatarView.layoutParams.apply {
            height = UIUtils.getUnitInPixels(containerView.context, 24f)
            width = height
        }

        avatarView.setImageResource(avatarResId)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }

    fun setLongClickListener(onClick: () -> Unit) {
        // Returning true marks the long click as consumed.
        containerView.setOnLongClickListener {
            onClick()
            true
        }
    }
}
