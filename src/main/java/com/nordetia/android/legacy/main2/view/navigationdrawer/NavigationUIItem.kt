package com.nordetia.android.legacy.main2.view.navigationdrawer

import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO.Type

/**
 * View model that we need in the NavigationDrawer
 */
data class NavigationUIItem(
    val type: Type,
    val isEnabled: Boolean = true,
    val showNewLabel: Boolean = false,
    val viewId: Int,
    val iconResId: Int? = null,
    val titleResId: Int? = null,
    val subNavItems: List<NavigationUIItem> = listOf(),
)
