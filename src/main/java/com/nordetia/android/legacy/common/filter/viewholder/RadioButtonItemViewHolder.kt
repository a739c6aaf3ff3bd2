/*
 * Binds a FilterRadioButtonItemView row for a radio-style filter option: title, optional subtitle,
 * selection, an avatar taken from a URL or a drawable, an end icon with optional tint, and an
 * inactive state. The avatar methods cast the view to IconItemView, so they need a view that also
 * implements that type or they throw. The holder keeps no state, so a recycled row shows whatever
 * an earlier bind set until it is overwritten.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.filter.IconItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import kotlinx.android.extensions.LayoutContainer

class RadioButtonItemViewHolder(
    override val containerView: FilterRadioButtonItemView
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

    /**
     * Makes the avatar visible, turns the URL into a URI with toMediaUri and picks one of three
     * ImageLoader calls; useLeafShape only matters once a URI exists.
     */
    fun bindAvatar(avatarUrl: String?, imageLoader: ImageLoader, useLeafShape: Boolean = false) {
        val view = containerView as IconItemView

        view.showAvatar(true)

        val avatarView = view.getAvatarView()
        val avatarUri = avatarUrl?.toMediaUri()

        // Without a usable URL only the rounded placeholder background is shown
        if (avatarUri == null) {
            imageLoader.loadBackgroundWithRoundedCorners(avatarView)
        } else {
            if (useLeafShape) {
                imageLoader.loadLeafImage(avatarView, avatarUri)
            } else {
                imageLoader.loadNetworkProfileImage(avatarView, avatarUri)
            }
        }
    }

    /**
     * Makes the avatar visible and resizes it to a square before setting its drawable.
     */
    fun bindAvatar(@DrawableRes avatarResId: Int?, @DimenRes avatarSizeResId: Int? = null) {
        val view = containerView as IconItemView

        view.showAvatar(true)

        val avatarView = view.getAvatarView()

        // Default avatar size is 24 units when no dimension resource is given
        val size = if (avatarSizeResId != null) {
            // toInt truncates the dimension to whole pixels, e.g. 40.7 becomes 40.
            avatarView.context.resources.getDimension(avatarSizeResId).toInt()
        } else {
            UIUtils.getUnitInPixels(containerView.context, 24f)
        }

        // Writes into the avatar's existing layoutParams, so the view must already have params
        // set.
        avatarView.layoutParams.width = size
        avatarView.layoutParams.height = size

        // A null drawable gets the neutral_600 colour resource as a flat fill, which also replaces
        // any image left from an earlier bind.
        if (avatarResId != null) {
            avatarView.setImageResource(avatarResId)
        } else {
            avatarView.setImageResource(R.color.neutral_600)
        }
    }

    /**
     * Returns the avatar ImageView, subject to the same IconItemView cast as the bind methods.
     */
    fun getAvatarView(): ImageView {
        return (containerView as IconItemView).getAvatarView()
    }

    /**
     * Resolves the tint to a colour int only when a resource is given; a null tint hands null to
     * setIconEnd.
     */
    fun bindEndIcon(@DrawableRes iconResId: Int?, @ColorRes tintResId: Int? = null) {
        val color = if (tintResId != null) {
            ResourceUtil.getColor(containerView.context, tintResId)
        } else null

        containerView.setIconEnd(iconResId, color)
    }

    @JvmOverloads
    fun bindInactiveState(
        isInactive: Boolean,
        @DrawableRes iconResId: Int? = null,
        @ColorRes tintResId: Int? = null
    ) {
        containerView.setInactive(isInactive)

        val color = if (tintResId != null) {
            ResourceUtil.getColor(containerView.context, tintResId)
        } else null

        containerView.setIconEnd(iconResId, color)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener {
            onClick.invoke()
        }
    }
}
