/*
 * Observer that applies ToolbarMenuItemsData to an options menu, setting visibility and icons of
 * three items looked up by id. Nothing happens when the menu is null, and any item absent from the
 * menu is skipped.
 */
package com.nordetia.android.legacy.main2.view

import android.view.Menu
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.legacy.main2.repository.model.ToolbarMenuItemsData

class MainActivityOnCreateOptionsMenuInlinedObserveClosure<T>(
    private val menu: Menu?
): Observer<T> {
    override fun onChanged(o: T) {
        // Non-null unchecked cast: a null value or one of another type throws here instead of
        // being ignored.
        val toolbarMenuItemsData = o as ToolbarMenuItemsData

        menu?.let {
            val menuNotifications = it.findItem(R.id.menu_notifications)
            menuNotifications?.apply {
                isVisible = toolbarMenuItemsData.showNotificationCenter
                setIcon(toolbarMenuItemsData.notificationCenterIconResId)
            }

            val menuSearch = it.findItem(R.id.menu_search)
            menuSearch?.apply {
                isVisible = toolbarMenuItemsData.showTwitterSearch
                setIcon(toolbarMenuItemsData.searchResId)
            }

            val menuDeveloperSettings = it.findItem(R.id.menu_dev_settings)
            menuDeveloperSettings?.apply {
                // Only visibility is set for developer settings; its icon is not changed here.
                isVisible  = toolbarMenuItemsData.showDeveloperSettings
            }
        }
    }
}
