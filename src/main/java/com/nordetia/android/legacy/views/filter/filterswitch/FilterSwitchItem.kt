/*
 * Contract for a switch row that sets a title and an optional subtitle by resource or string, plus
 * both text colors.
 */
package com.nordetia.android.legacy.views.filter.filterswitch

interface FilterSwitchItem {
    fun setTitle(titleResId: Int)
    fun setTitle(title: String)
    fun setSubTitle(subTitleResId: Int? = null)
    fun setSubTitle(subTitle: String?)
    fun setTitleTextColor(color: Int)
    fun setSubtitleTextColor(color: Int)
}
