/*
 * Events for the navigation drawer UI: supply the list of navigation items, or mark one item type
 * as selected.
 */
package com.nordetia.android.main2.view.navigationdrawer

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

sealed class NavigationDrawerUIEvent {
    data class SetupNavItems(val navItems: List<NavigationUIItem>) : NavigationDrawerUIEvent()
    data class SelectNavItem(val navItem: MainNavigationItemDTO.Type) : NavigationDrawerUIEvent()
}
