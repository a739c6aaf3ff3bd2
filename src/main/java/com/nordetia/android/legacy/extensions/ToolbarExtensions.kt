package com.nordetia.android.legacy.extensions

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

/** If this view contains a menu item of [menuItemId], sets its visibility to hidden. */
fun Toolbar.hideItem(@IdRes menuItemId: Int) = toggleVisibility(menuItemId, false)

/** If this view contains a menu item of [menuItemId], sets its visibility to displayed. */
fun Toolbar.showItem(@IdRes menuItemId: Int) = toggleVisibility(menuItemId, true)

private fun Toolbar.toggleVisibility(@IdRes menuItemId: Int, show: Boolean) {
    // An id that is not in the menu is ignored without error.
    menu.findItem(menuItemId)?.isVisible = show
}
