package com.nordetia.android.main2.view.navigationdrawer

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

/**
 * Local data wrapper that unifies the data used for the navigation items.
 */
data class NavigationUIItem(
    val type: MainNavigationItemDTO.Type,
    val isEnabled: Boolean = true,
    val showNewLabel: Boolean = false,
    val viewId: Int,
    val iconResId: Int? = null,
    val titleResId: Int? = null,
    val subNavItems: List<NavigationUIItem> = listOf(),
)
