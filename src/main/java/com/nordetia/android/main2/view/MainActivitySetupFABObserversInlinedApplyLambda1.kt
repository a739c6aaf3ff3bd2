/*
 * Observer that rebuilds a floating action menu from FabMenuData on every change. It first clears
 * all buttons, then either shows the menu with one button per item from the activity's fabFactory
 * and open/close icons tinted with iconTintColor, or hides it when the data is null or has no
 * items. Either way it finally gives the menu's own button an id.
 */
package com.nordetia.android.main2.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.nordetia.android.R
import com.nordetia.android.extensions.DrawableExtensions
import com.nordetia.android.main2.view.fab.FabMenuData

class MainActivitySetupFABObserversInlinedApplyLambda1<T>(
    private val fabMenu: FloatingActionMenu,
    private val activity: MainActivity,
    private val params: ViewGroup.LayoutParams?,
    private val lifecycleOwner: MainActivity,
    private val iconTintColor: Int
): Observer<T> {
    override fun onChanged(o: T) {
        // Nullable cast: null data is an expected state and leads to the hidden branch.
        val fabMenuData = o as FabMenuData?
        fabMenu.removeAllMenuButtons()

        if (fabMenuData != null && !fabMenuData.fabItemData.isEmpty()) {

            // Both icons are tinted once here and captured by the toggle listener, so toggling
            // swaps drawables without reloading them.
            val closeIconDrawable = DrawableExtensions.tintDrawable(fabMenu.resources.getDrawable(fabMenuData.closeIconResId), iconTintColor)
            val openIconDrawable = DrawableExtensions.tintDrawable(fabMenu.resources.getDrawable(fabMenuData.iconResId), iconTintColor)
            fabMenu.menuIconView.setImageDrawable(openIconDrawable)

            fabMenu.visibility = View.VISIBLE

            for (item in fabMenuData.fabItemData){
                val fab = activity.fabFactory.create(fabMenu.context, item.viewId, item.titleResId, item.iconResId) {
                    item.onClick.invoke()
                }
                fabMenu.addMenuButton(fab)
            }

            // Registered on each non-empty change, so the listener swaps between this change's
            // icons.
            fabMenu.setOnMenuToggleListener { opened ->
                if (opened) {
                    fabMenu.menuIconView.setImageDrawable(closeIconDrawable)
                } else {
                    fabMenu.menuIconView.setImageDrawable(openIconDrawable)
                }
            }

        } else {
            fabMenu.visibility = View.GONE
        }
        // Give the menu's underlying FloatingActionButton an id, as it isn't otherwise reachable.
        val fabView = activity.findViewById<FloatingActionMenu>(R.id.fab_menu_container).children.lastOrNull { it is FloatingActionButton }
        fabView?.id = R.id.fab_menu
    }
}
