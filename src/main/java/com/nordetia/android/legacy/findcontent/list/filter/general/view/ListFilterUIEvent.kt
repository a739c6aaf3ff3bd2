package com.nordetia.android.legacy.findcontent.list.filter.general.view

import com.nordetia.android.legacy.findcontent.list.filter.general.ListFilterNavItem

/**
 * Navigation and dismissal requests for the list filter screens, emitted wrapped in Event so each
 * one is consumed a single time.
 */
sealed class ListFilterUIEvent {

    /**
     * Go directly to the sub-page provided and return address to that NavItem
     */
    data class NavigateToPage(val navItem: ListFilterNavItem) : ListFilterUIEvent()

    /**
     * Go back to wherever the user last was
     */
    object NavigateBackOnce : ListFilterUIEvent()

    /**
     * Dismiss the filter completely
     */
    object DismissFilter : ListFilterUIEvent()
}
