/*
 * Contract for a filter toolbar: a title, start and end icons with visibility and click handling,
 * an enabled state for the end icon, and toggles for a handle bar and an overflow menu.
 */
package com.nordetia.babylon.components.view.filter.toolbar

import android.view.View

interface FilterToolbarItem {

    fun setTitle(titleResId: Int)
    fun setTitle(titleValue: String?)

    fun setStartIcon(iconResId: Int)
    fun setStartIconVisible(show: Boolean)
    fun setStartIconClickListener(listener: View.OnClickListener?)

    fun setEndIcon(iconResId: Int)
    fun setEndIconEnabled(isEnabled: Boolean)
    fun setEndIconVisible(show: Boolean)
    fun setEndIconClickListener(listener: View.OnClickListener?)

    fun toggleHandleBarVisibility(show: Boolean)
    fun toggleOverflowMenu(show: Boolean)
}
