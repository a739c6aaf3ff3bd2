/*
 * Lists the events the filter view model sends to the bottom sheet: close it, go back one page, or
 * open the page for a nav item.
 */
package com.nordetia.android.findcontent.list.filter.general.view

import com.nordetia.android.findcontent.list.filter.general.ListFilterNavItem

sealed class ListFilterUIEvent {
    object DismissFilter: ListFilterUIEvent()
    object NavigateBackOnce: ListFilterUIEvent()
    data class NavigateToPage(val navItem: ListFilterNavItem): ListFilterUIEvent()
}
