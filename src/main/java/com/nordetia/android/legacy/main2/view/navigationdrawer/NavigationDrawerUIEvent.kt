/*
 * Closed set of navigation drawer UI events: selecting a single item by its type, supplying the
 * full list of items to show, and switching the feedback option on or off.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

sealed class NavigationDrawerUIEvent {
    data class SelectNavItem(
        val navItem: MainNavigationItemDTO.Type
    ) : NavigationDrawerUIEvent()

    data class SetupNavItems(
        val navItems: List<NavigationUIItem>
    ) : NavigationDrawerUIEvent()

    data class ShowFeedbackOption(
        val show: Boolean
    ) : NavigationDrawerUIEvent()
}
