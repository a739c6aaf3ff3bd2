/*
 * Contract for a switch row whose title and subtitle accept text, resource ids and colors.
 */
package com.nordetia.babylon.components.view.filter.switch_

interface FilterSwitchItem {
    fun setTitle(titleResId: Int)
    fun setTitle(title: String)
    fun setSubTitle(subTitleResId: Int)
    fun setSubTitle(subTitle: String?)
    fun setTitleTextColor(color: Int)
    fun setSubtitleTextColor(color: Int)
}
