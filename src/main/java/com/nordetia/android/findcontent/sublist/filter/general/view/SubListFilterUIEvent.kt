/*
 * Commands the bottom sheet obeys: open a sub page, go back one page, or close the sheet.
 */
package com.nordetia.android.findcontent.sublist.filter.general.view

import com.nordetia.android.findcontent.sublist.filter.general.SubListFilterNavItem

sealed class SubListFilterUIEvent {
  data class NavigateToPage(val navItem: SubListFilterNavItem) : SubListFilterUIEvent()
  object NavigateBackOnce : SubListFilterUIEvent()
  object DismissFilter : SubListFilterUIEvent()
}
