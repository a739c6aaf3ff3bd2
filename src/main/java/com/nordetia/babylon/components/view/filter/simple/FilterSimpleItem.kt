/*
 * Setters a simple filter row exposes for its title, subtitle, their text colours and its icon.
 */
package com.nordetia.babylon.components.view.filter.simple

interface FilterSimpleItem {
    fun setTitle(titleResId: Int)
    fun setTitle(title: String)
    fun setSubTitle(subTitleResId: Int)
    fun setSubTitle(subTitle: String?)
    fun setTitleTextColor(color: Int)
    fun setSubtitleTextColor(color: Int)
    fun setIconResource(iconResId: Int)
}
