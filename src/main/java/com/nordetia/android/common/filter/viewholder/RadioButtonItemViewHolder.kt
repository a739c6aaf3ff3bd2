/*
 * A view holder for a selectable filter row with a radio button, wrapping
 * FilterRadioButtonItemView. The bind methods set the title, subtitle, selection, an avatar (from
 * a URL or from a resource) and an end icon with an optional tint. Avatar binding always switches
 * the avatar on first. Tint colour resource ids are resolved to colours here before being passed
 * to the view.
 */
package com.nordetia.android.common.filter.viewholder

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import kotlinx.android.extensions.LayoutContainer

class RadioButtonItemViewHolder(
    override val containerView: FilterRadioButtonItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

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

    fun bindSelected(isSelected: Boolean) {
        containerView.setSelected(isSelected)
    }

    /**
     * A null URL, or one that toMediaUri turns into null, gets a rounded-corner placeholder
     * background. Otherwise the profile image is loaded from the network into the avatar view.
     */
    fun bindAvatar(avatarUrl: String?, imageLoader: ImageLoader) {
        containerView.showAvatar(true)
        containerView.getAvatarView().apply {
            val mediaUri = avatarUrl?.toMediaUri()
            if (mediaUri == null) {
                imageLoader.loadBackgroundWithRoundedCorners(this)
            } else {
                imageLoader.loadNetworkProfileImage(this, mediaUri)
            }
        }
    }

    /**
     * The size comes from avatarSizeResId when given; getDimension returns a float and toInt
     * truncates it, so 36.75 becomes 36. Without it, the size is 24 units converted by
     * UIUtils.getUnitInPixels.
     */
    fun bindAvatar(
        avatarResId: Int?,
        avatarSizeResId: Int? = null
    ) {
        containerView.showAvatar(true)
        containerView.getAvatarView().apply {
            val size = avatarSizeResId
                ?.let { context.resources.getDimension(it).toInt() }
                ?: UIUtils.getUnitInPixels(
                    containerView.context,
                    24f
                )
            // Changes the avatar's existing layoutParams in place, making width and height equal,
            // so the avatar is square.
            layoutParams.width = size
            layoutParams.height = size
            // A null avatarResId shows R.color.neutral_600 as the image.
            setImageResource(avatarResId ?: R.color.neutral_600)
        }
    }

    /**
     * Exposes the avatar view so callers can load into it themselves.
     */
    fun getAvatarView(): ImageView = containerView.getAvatarView()

    fun bindEndIcon(
        iconResId: Int?,
        @ColorRes tintResId: Int? = null
    ) {
        // A null tintResId gives a null tintColor. Otherwise the id is resolved to a colour value
        // through ResourceUtil.
        val tintColor = tintResId.takeIf { it != null }?.let {
            ResourceUtil.getColor(containerView.context, it)
        }
        containerView.setIconEnd(iconResId, tintColor)
    }

    @JvmOverloads
    fun bindInactiveState(
        isInactive: Boolean,
        iconResId: Int? = null,
        @ColorRes tintResId: Int? = null
    ) {
        containerView.setInactive(isInactive)
        val tintColor = tintResId.takeIf { it != null }?.let {
            ResourceUtil.getColor(containerView.context, it)
        }
        containerView.setIconEnd(iconResId, tintColor)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }
}
