/*
 * A vertical list that inflates main_navigation_view into itself and hosts expandable navigation
 * item views inside that layout's root container. populate replaces root's children with the given
 * views in order. select and unselectAllExcept then walk those children by index, fetch the
 * matching UI item from a suspend callback, and set selection flags on each item and its sub
 * items. Both selection methods launch in the view tree's lifecycle scope, so they do nothing
 * while no lifecycle owner is found.
 */
package com.nordetia.android.main2.view.navigationdrawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import kotlinx.android.synthetic.main.main_navigation_view.view.root
import kotlinx.coroutines.launch

class NavigationListView : LinearLayout
{
    // Every constructor inflates the same layout, so root exists however the view is created.
    constructor(context: Context) : super(context)
    {
        inflate(context, R.layout.main_navigation_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        inflate(context, R.layout.main_navigation_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    {
        inflate(context, R.layout.main_navigation_view, this)
    }

    fun populate(navItems: List<NavigationExpandableItemView>)
    {
        // Clearing first makes repeated calls replace the list instead of appending to it.
        clearChildren()
        navItems.forEach {
            appendNavItem(it)
        }
    }

    fun select(
        type: MainNavigationItemDTO.Type,
        getNavItem: suspend (position: Int) -> NavigationUIItem?
    )
    {
        // getNavItem is a suspend function, so the walk runs in a coroutine. The cast below
        // expects root to hold only NavigationExpandableItemView children, as populate leaves it.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // toList takes a snapshot of the children before any suspending call.
            val navViews = root
                .children
                .map { it as NavigationExpandableItemView }
                .toList()

            navViews.forEachIndexed { index, navItemView ->
                val navItemUI = getNavItem(index)
                // An item is compared to type directly only when the callback returns it with an
                // empty sub list. A null item or one with sub items goes to the sub item branch.
                // For example, with type X and sub item tags Y and X, only the second sub item and
                // the parent end up selected.
                if (navItemUI?.subNavItems?.isEmpty() == true)
                {
                    navItemView.isSelected = navItemUI.type == type
                }
                else
                {
                    // Every sub item is updated; the parent is selected if any of them matched
                    var isParentSelected = false
                    navItemView.subNavItems.forEach {
                        val hadSelection = it.tag == type
                        it.isSelected = hadSelection
                        if (hadSelection)
                        {
                            isParentSelected = true
                        }
                    }

                    navItemView.isSelected = isParentSelected
                }
            }
        }
    }

    // Runs the same steps as select, leaving only the entry matching type, and its parent,
    // selected.
    fun unselectAllExcept(
        type: MainNavigationItemDTO.Type,
        getNavItem: suspend (position: Int) -> NavigationUIItem?
    )
    {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val navViews = root
                .children
                .map { it as NavigationExpandableItemView }
                .toList()

            navViews.forEachIndexed { index, navItemView ->
                val navItemUI = getNavItem(index)
                if (navItemUI?.subNavItems?.isEmpty() == true)
                {
                    navItemView.isSelected = navItemUI.type == type
                }
                else
                {
                    // Every sub item is updated; the parent is selected if any of them matched
                    var isParentSelected = false
                    navItemView.subNavItems.forEach {
                        val hadSelection = it.tag == type
                        it.isSelected = hadSelection
                        if (hadSelection)
                        {
                            isParentSelected = true
                        }
                    }

                    navItemView.isSelected = isParentSelected
                }
            }
        }
    }

    private fun appendNavItem(navItemView: NavigationExpandableItemView)
    {
        root.addView(navItemView)
    }

    private fun clearChildren()
    {
        root.removeAllViews()
    }
}
