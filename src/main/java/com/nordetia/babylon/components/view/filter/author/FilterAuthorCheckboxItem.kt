/*
 * Contract for an author row in a filter list. It has an avatar, a title and a subtitle with their
 * colors, an inactive state and an online-status indicator.
 */
package com.nordetia.babylon.components.view.filter.author

import android.widget.ImageView

interface FilterAuthorCheckboxItem
{
    val avatarView: ImageView

    fun setSubtitleTextColor(color: Int)
    fun setSubTitle(subTitleResId: Int)
    fun setSubTitle(subTitle: String?)

    fun setTitleTextColor(color: Int)
    fun setTitle(titleResId: Int)
    fun setTitle(title: String)

    fun setInactive(isInactive: Boolean)
    fun setOnlineStatus(isOnline: Boolean)
}
