package com.nordetia.android.legacy.views.filter.toolbar

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The interface of a filter toolbar item. This composes starting icon, title, and end icon.
 */
interface FilterToolbarItem {

    /**
     * Both title overloads replace whatever text was set before; the String form accepts null,
     * which clears the title.
     */
    fun setTitle(@StringRes titleResId: Int)
    fun setTitle(titleValue: String?)
    fun setStartIcon(@DrawableRes iconResId: Int)
    fun setStartIconVisible(show: Boolean)
    fun setStartIconClickListener(listener: View.OnClickListener?)
    fun setEndIcon(@DrawableRes iconResId: Int)
    fun setEndIconEnabled(isEnabled: Boolean)
    fun setEndIconVisible(show: Boolean)
    fun setEndIconClickListener(listener: View.OnClickListener?)
    /**
     * Shows or hides the handle bar; GONE rather than INVISIBLE, so hidden parts take no layout
     * space.
     */
    fun toggleHandleBarVisibility(show: Boolean)
    fun toggleOverflowMenu(show: Boolean)
}
