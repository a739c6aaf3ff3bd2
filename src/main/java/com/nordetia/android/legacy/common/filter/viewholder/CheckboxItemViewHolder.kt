/*
 * RecyclerView holder that pushes title, subtitle, subtitle style, selection, inactive state, end
 * icon and avatar values into a FilterCheckboxItemView, and wires click callbacks to it. Tint
 * arguments arrive as color resource ids and are resolved to color values through ResourceUtil
 * before reaching the view. Each bind writes straight to the view, so a reused holder keeps
 * whatever the adapter did not rebind.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView

import kotlinx.android.extensions.LayoutContainer

class CheckboxItemViewHolder(override val containerView: FilterCheckboxItemView)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Fetched from the container view on every read, not cached.
     */
    val avatarView: ImageView get() = containerView.getAvatarView()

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

    fun bindSubtitleStyle(styleRes: Int, colorRes: Int){
        containerView.setSubtitleStyle(styleRes, colorRes)
    }

    fun bindSelected(isSelected: Boolean) {
        containerView.setSelected(isSelected)
    }

    /**
     * Binds inactive state and applies the given icon (and tint).
     */
    @JvmOverloads
    fun bindInactiveState(isInactive: Boolean, @DrawableRes iconResId: Int? = null, @ColorRes tintResId: Int? = null) {
        containerView.setInactive(isInactive)
        // Stays null when no tint resource is given, so the icon is passed on without a tint
        // color, and setIconEnd runs even when iconResId is null.
        var tintColor: Int? = null
        if (tintResId != null) {
            tintColor = ResourceUtil.getColor(containerView.context, tintResId)
        }
        containerView.setIconEnd(iconResId, tintColor);
    }

    /**
     * Resolves the tint the same way as bindInactiveState, without touching the inactive state.
     */
    fun bindEndIcon(@DrawableRes iconResId: Int?, @ColorRes tintResId: Int? = null) {
        var tintColor: Int? = null
        if (tintResId != null) {
            tintColor = ResourceUtil.getColor(containerView.context, tintResId)
        }
        containerView.setIconEnd(iconResId, tintColor)
    }

    /**
     * Default image placeholder
     *
     * @param placeholder: resource id of an image to be used as a placeholder while loading
     */
    fun bindAvatar(avatarUrl: String?, imageLoader: ImageLoader, @DrawableRes placeholder: Int?) {
        containerView.showAvatar(true);
        val imageView = containerView.getAvatarView()
        // A null or empty URL loads a rounded background instead and ignores the placeholder, and
        // a URL that toMediaUri maps to null loads nothing.
        if (avatarUrl.isNullOrEmpty()) {
            imageLoader.loadBackgroundWithRoundedCorners(imageView)
        } else {
            avatarUrl.toMediaUri()?.let {
                imageLoader.loadNetworkProfileImage(imageView, it, placeholder)
            }
        }
    }


    fun bindAvatar(@DrawableRes avatarResId: Int) {
        containerView.showAvatar(true);
        val avatarView = containerView.getAvatarView()
        // Height becomes 24 units in pixels while width wraps the drawable, unlike the square
        // sizing in AuthorCheckboxItemViewHolder.
        avatarView.layoutParams.apply {
            height = UIUtils.getUnitInPixels(containerView.context, 24f)
            width = LinearLayout.LayoutParams.WRAP_CONTENT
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
