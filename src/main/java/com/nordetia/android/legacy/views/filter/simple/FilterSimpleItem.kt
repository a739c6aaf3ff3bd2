/*
 * Plain filter row contract with an icon, a title and a subtitle, redeclaring ItemView's text
 * setters and adding setIconResource.
 */
package com.nordetia.android.legacy.views.filter.simple

import com.nordetia.android.legacy.views.filter.ItemView

interface FilterSimpleItem: ItemView  {
    fun setIconResource(iconResId: Int)

    override fun setSubTitle(subTitleResId: Int)

    override fun setSubTitle(subTitle: String?)

    override fun setSubtitleMaxLines(lines: Int)

    override fun setSubtitleTextColor(color: Int)

    override fun setTitle(titleResId: Int)

    override fun setTitle(title: String)

    override fun setTitleTextColor(color: Int)
}
