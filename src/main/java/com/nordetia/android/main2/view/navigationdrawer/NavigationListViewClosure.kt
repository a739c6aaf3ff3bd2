/*
 * Marks navigation entries as selected when they match one type, pairing each item view in the
 * list's root layout with the item fetched for its position. getNavItem is awaited once per view,
 * in view order.
 */
package com.nordetia.android.main2.view.navigationdrawer

import android.widget.LinearLayout
import androidx.core.view.children
import com.nordetia.android.R
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import kotlinx.coroutines.CoroutineScope

class NavigationListViewClosure(
    private val navigationListView: NavigationListView,
    private val getNavItem: suspend (position: Int) -> NavigationUIItem?,
    private val type: MainNavigationItemDTO.Type,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val root = navigationListView.findViewById<LinearLayout>(R.id.root)
        // Every child of root must be a NavigationExpandableItemView, or this cast throws. Child
        // index i is the position passed to getNavItem.
        val itemViews = root.children.map { it as NavigationExpandableItemView }.toList()
        itemViews.forEachIndexed { i, view ->
            val navItem = getNavItem(i)
            // Items without sub items are matched directly; otherwise the selection follows the sub items
            if (navItem != null && navItem.subNavItems.isEmpty()) {
                view.setSelected(navItem.type == type)
            } else {
                // A null item also lands here. The parent is selected when any sub view's tag
                // equals type.
                var selected = false
                view.subNavItems.forEach {
                    val isSubItemSelected = it.tag == type
                    it.setSelected(isSubItemSelected)
                    if (isSubItemSelected) {
                        selected = true
                    }
                }
                view.setSelected(selected)
            }
        }
    }
}
