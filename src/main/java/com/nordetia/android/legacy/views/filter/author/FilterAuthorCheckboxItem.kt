/*
 * Contract for a checkable author row: title and subtitle text and colours, a dimmed inactive
 * state, an avatar image view and an online indicator.
 */
package com.nordetia.android.legacy.views.filter.author

import android.widget.ImageView

interface FilterAuthorCheckboxItem {
    fun setInactive(isInactive: Boolean)

    fun setSubTitle(subTitleResId: Int)

    fun setSubTitle(subTitle: String?)

    fun setTitle(titleResId: Int)

    fun setTitle(title: String)

    fun setTitleTextColor(color: Int)

    fun setSubtitleTextColor(color: Int)

    fun getAvatarView(): ImageView

    fun setOnlineStatus(isOnline: Boolean)
}
