/*
 * Extends ItemView with an end icon that can be tinted, an avatar with a badge and an optional
 * image URL, selection state, and direct access to the avatar and button views.
 */
package com.nordetia.android.legacy.views.filter

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt

interface IconItemView : ItemView {
    fun setIconEnd(drawableRes: Int?)
    fun setIconEnd(drawableRes: Int?, @ColorInt tintColor: Int?)
    fun setAvatarBadgeIcon(drawableRes: Int?)
    fun showAvatar(visible: Boolean, imageUrl: String? = null)
    fun getAvatarView(): ImageView
    fun setButtonLayoutConstraints(gravity: ButtonGravity)
    fun setSelected(isSelected: Boolean)
    fun hideEndIcon()
    fun getButtonView(): View
}
