/*
 * Sealed set of one-shot navigation events for the sub-list filter screen: go back one page, close
 * the filter, or open a given page.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.view

import com.nordetia.android.legacy.findcontent.sublist.filter.general.SubListFilterNavItem

/**
 * UI Event for sublist filter
 */
sealed class SubListFilterUIEvent {
    object NavigateBackOnce : SubListFilterUIEvent()
    object DismissFilter : SubListFilterUIEvent()
    data class NavigateToPage(val navItem: SubListFilterNavItem) : SubListFilterUIEvent()
}
