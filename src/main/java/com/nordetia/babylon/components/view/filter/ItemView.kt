/*
 * Contract for a filter list item. It has a title and a subtitle with their colors, an end icon
 * with an optional tint, and selected, enabled and inactive states. It also has an optional avatar
 * with text and a badge, and a button placed at the side ButtonGravity picks.
 */
package com.nordetia.babylon.components.view.filter

import android.view.View
import android.widget.ImageView

interface ItemView
{
    val titleStart: Float
    val buttonView: View
    fun getAvatarView(): ImageView

    fun setTitle(titleResId: Int)
    fun setTitle(title: String)
    fun setTitleTextColor(color: Int)

    fun setSubTitle(subTitleResId: Int)
    fun setSubTitle(subTitle: String?)
    fun setSubtitleTextColor(color: Int)

    fun setIconEnd(iconResId: Int?)
    fun setIconEnd(iconResId: Int?, tintColor: Int?)
    fun hideEndIcon()

    fun setSelected(selected: Boolean)
    fun setEnabled(enabled: Boolean)
    fun setInactive(isInactive: Boolean)

    fun showAvatar(show: Boolean, text: String? = null)
    fun setAvatarBadgeIcon(iconResId: Int?)
    fun setButtonLayoutConstraints(gravity: ButtonGravity)
}
