/*
 * Holds a vertical list of expandable navigation item views and keeps their selection highlight in
 * step with a chosen Type. populate replaces the list contents with the given views, in order.
 * unselectAllExcept and select then walk those children by index, calling a suspending lookup for
 * each index to get the matching NavigationUIItem, so the lookup's indexes must follow the order
 * passed to populate. Both selection methods run in a coroutine on the view tree's lifecycle
 * scope, and do nothing when no lifecycle owner is found.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.databinding.MainNavigationViewBinding
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO.Type
import kotlinx.coroutines.launch

class NavigationListView : LinearLayout {

    /**
     * Items are added to binding.root, the inflated layout, rather than to this view itself, so
     * every child lookup below goes through binding.root.
     */
    val binding = MainNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Clearing first means a repeated call replaces the items instead of appending duplicates.
     */
    fun populate(navItems: List<NavigationExpandableItemView>) {
        clearChildren()
        navItems.forEach { appendNavItem(it) }
    }

    /**
     * Unselects all subNavItems with exception of the item we have now selected.
     */
    fun unselectAllExcept(
        type: Type,
        getNavItem: suspend (index: Int) -> NavigationUIItem?
    ) {
        // Every child must be a NavigationExpandableItemView, or the cast below throws inside the
        // coroutine.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.root.children
                .map { it as NavigationExpandableItemView } // Type alignment
                .forEachIndexed { index, view ->
                    val navUIItem = getNavItem(index)
                    // Only items whose lookup result is non-null and has no sub-items are matched
                    // by their own type; a null result falls through to the sub-item branch.
                    if (navUIItem != null && navUIItem.subNavItems.isEmpty()) {
                        // This is a top-level nav item, get it's selected state
                        view.isSelected = navUIItem.type == type
                    } else {
                        // Views with submenu items, respond to subItem selection
                        var isSubItemSelected = false
                        // A sub-item's tag holds its Type (set in NavigationSubItemView.setup), so
                        // equality picks the match. For example, with type B and sub-items tagged
                        // A and B, A is unselected, B is selected and the parent is marked
                        // selected.
                        view.subNavItems.forEach { subNav ->
                            val isMatch = subNav.tag == type
                            subNav.isSelected = isMatch
                            if (isMatch) {
                                isSubItemSelected = true
                            }
                        }
                        view.isSelected = isSubItemSelected
                    }
                }
        }
    }

    private fun appendNavItem(navItemView: NavigationExpandableItemView) {
        binding.root.addView(navItemView)
    }

    private fun clearChildren() {
        binding.root.removeAllViews()
    }

    /**
     * Marks the item of the given type as selected and unselects all others.
     */
    fun select(
        type: Type,
        getNavItem: suspend (index: Int) -> NavigationUIItem?
    ) {
        // Runs the same per-child selection logic as unselectAllExcept.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.root.children
                .map { it as NavigationExpandableItemView } // Type alignment
                .forEachIndexed { index, view ->
                    val navUIItem = getNavItem(index)
                    if (navUIItem != null && navUIItem.subNavItems.isEmpty()) {
                        // This is a top-level nav item, get it's selected state
                        view.isSelected = navUIItem.type == type
                    } else {
                        // Views with submenu items, respond to subItem selection
                        var isSubItemSelected = false
                        view.subNavItems.forEach { subNav ->
                            val isMatch = subNav.tag == type
                            subNav.isSelected = isMatch
                            if (isMatch) {
                                isSubItemSelected = true
                            }
                        }
                        view.isSelected = isSubItemSelected
                    }
                }
        }
    }
}
