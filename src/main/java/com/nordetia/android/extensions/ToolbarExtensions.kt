/*
 * Shows or hides a toolbar menu item by id; an id not found in the menu is silently ignored.
 */
package com.nordetia.android.extensions

import androidx.appcompat.widget.Toolbar

fun Toolbar.hideItem(menuItemId: Int): Unit = toggleVisibility(menuItemId, false)

fun Toolbar.showItem(menuItemId: Int): Unit = toggleVisibility(menuItemId, true)

private fun Toolbar.toggleVisibility(menuItemId: Int, shouldShow: Boolean) {
    menu.findItem(menuItemId)?.isVisible = shouldShow
}
