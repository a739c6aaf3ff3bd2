/*
 * View holder for a FilterCheckboxItemView row that turns titles, subtitle text and style,
 * selection, inactive state, end icon and avatar into calls on that view. It passes clicks and
 * long clicks to caller lambdas. Color arguments arrive as color resource ids and are resolved to
 * color values through ResourceUtil, using the view's context, before they reach the view. Avatar
 * binds switch the avatar on through showAvatar. getAvatarView exposes the same ImageView for
 * callers that load into it directly.
 */
package com.nordetia.android.common.filter.viewholder

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import kotlinx.android.extensions.LayoutContainer
import android.widget.ImageView

class CheckboxItemViewHolder(
    override val containerView: FilterCheckboxItemView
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

    fun bindSubtitleStyle(@StyleRes subTitleStyleRes: Int, @ColorRes colorId: Int) {
        containerView.setSubtitleStyle(subTitleStyleRes, colorId)
    }

    fun bindSelected(isSelected: Boolean) {
        containerView.setSelected(isSelected)
    }

    @JvmOverloads
    fun bindInactiveState(
        isInactive: Boolean,
        @DrawableRes iconId: Int? = null,
        @ColorRes tintId: Int? = null
    ) {
        // Inactive state and end icon are always set together. With the defaults, both the icon
        // and the tint reach setIconEnd as null, because a null tintId skips the color lookup.
        containerView.setInactive(isInactive)
        val tintColor = tintId?.let { ResourceUtil.getColor(containerView.context, it) }
        containerView.setIconEnd(iconId, tintColor)
    }

    fun bindEndIcon(@DrawableRes endIcon: Int?, @ColorRes tintColor: Int? = null) {
        // tintColor is a color resource id; the local holds the resolved color value, or null when
        // no tint is given.
        val tintColorId = tintColor?.let { ResourceUtil.getColor(containerView.context, it) }
        containerView.setIconEnd(endIcon, tintColorId)
    }

    fun bindAvatar(
        avatarUrl: String?,
        imageLoader: ImageLoader,
        defaultDrawableId: Int?
    ) {
        containerView.showAvatar(true)
        val imageView = containerView.getAvatarView()

        // A null or empty URL falls back to the rounded-corner background; defaultDrawableId is
        // used only for the network load, not on this branch.
        if (avatarUrl.isNullOrEmpty()) {
            imageLoader.loadBackgroundWithRoundedCorners(imageView)
        } else {
            val uri = avatarUrl.toMediaUri()
            // A URL that toMediaUri cannot convert leads to no load call at all.
            uri?.let { imageLoader.loadNetworkProfileImage(imageView, uri, defaultDrawableId) }
        }
    }

    fun bindAvatar(@DrawableRes avatarResId: Int) {
        containerView.showAvatar(true)
        val imageView = containerView.getAvatarView()

        // Unlike the author row's square avatar, only the height is fixed to the pixel value for
        // 24 units; the width wraps the drawable's content.
        imageView.layoutParams.apply {
            height = UIUtils.getUnitInPixels(containerView.context, 24f)
            width = WRAP_CONTENT
        }

        imageView.setImageResource(avatarResId)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }

    fun setLongClickListener(onClick: () -> Unit) {
        // Returning true marks the long press as handled, which stops a click from following it.
        containerView.setOnLongClickListener { onClick(); true }
    }

    fun getAvatarView(): ImageView = containerView.getAvatarView()
}
