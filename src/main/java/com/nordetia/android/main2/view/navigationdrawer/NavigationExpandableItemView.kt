/*
 * A navigation drawer row that inflates its own layout, then is filled from a NavigationUIItem by
 * setup or append. A row with sub-items becomes an expandable header: each sub-item is built as a
 * NavigationSubItemView inside sub_list_view, and clicking the container shows or hides that list.
 * A row with no sub-items is itself clickable. Every click passes the item's
 * MainNavigationItemDTO.Type to the caller's onClick. Sub-items can also be added later through
 * setupSubNavItems or appendSubNavItem, and read back through getSubNavItems.
 */
package com.nordetia.android.main2.view.navigationdrawer

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.nordetia.android.R
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.android.synthetic.main.main_navigation_expandable_item_view.view.*

class NavigationExpandableItemView : LinearLayout {

    // Each constructor inflates the layout with this view as its root, so children such as
    // container, title_view and sub_list_view exist before any other method reads them through the
    // synthetic accessors.
    constructor(context: Context?) : super(context) {
        inflate(getContext(), R.layout.main_navigation_expandable_item_view, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.main_navigation_expandable_item_view, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.main_navigation_expandable_item_view, this)
    }

    // Selection is shown on the inner container, and the title turns bold while the row is
    // selected.
    override fun setSelected(selected: Boolean) {
        container.isSelected = selected
        title_view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    // Disabling keeps the container visible but dims it to 40% opacity.
    override fun setEnabled(enabled: Boolean) {
        container.isEnabled = enabled
        container.alpha = if (enabled) 1.0f else 0.4f
    }

    // Setup is additive: each call adds another set of sub-item views to sub_list_view and
    // replaces the click listener, so calling it twice on one view leaves duplicate sub-rows.
    fun setup(navItem: NavigationUIItem, onClick: (type: MainNavigationItemDTO.Type) -> Unit) {
        navItem.iconResId?.let { icon.setImageResource(it) }
        navItem.titleResId?.let { title_view.setText(it) }
        // This assignment runs through the setEnabled override above, so it sets the container's
        // enabled state and opacity.
        isEnabled = navItem.isEnabled
        id = navItem.viewId
        is_new_label.visibility = if (navItem.showNewLabel) View.VISIBLE else View.GONE

        // With sub-items, the header gets no item-level onClick; only the sub-rows report a type,
        // and the header only expands or collapses.
        if (navItem.subNavItems.isNotEmpty()) {
            val subNavItems = navItem.subNavItems
            sub_list_toggle.visibility = View.VISIBLE
            subNavItems.forEach { subNavItem ->
                val view: NavigationSubItemView = NavigationSubItemView(context)
                subNavItem.titleResId?.let {
                    view.findViewById<TextView>(R.id.title).setText(it)
                }
                view.id = subNavItem.viewId
                view.tag = subNavItem.type
                view.setOnClickListener {
                    onClick(subNavItem.type)
                }
                sub_list_view.addView(view)
            }
            // The toggle's checked state records whether the list is open. Example: if checked, a
            // click collapses the list and applies the filled background; the next click clears
            // the background, checks the toggle and shows the list again.
            container.setOnClickListener {
                if (sub_list_toggle.isChecked) {
                    container.background =
                        context.resources.getDrawable(R.drawable.nav_item_filled_background)
                    sub_list_toggle.isChecked = false
                    sub_list_view.visibility = View.GONE
                } else {
                    container.background = null
                    sub_list_toggle.isChecked = true
                    sub_list_view.visibility = View.VISIBLE
                }
            }
        } else {
            // A leaf row holds its type in its tag and reports that type when the whole view is
            // clicked.
            tag = navItem.type
            setOnClickListener {
                onClick(navItem.type)
            }
        }
    }

    // Configures the row in the same way as setup, so it is additive in the same way when called
    // more than once.
    fun append(navItem: NavigationUIItem, onClick: (type: MainNavigationItemDTO.Type) -> Unit) {
        navItem.iconResId?.let { icon.setImageResource(it) }
        navItem.titleResId?.let { title_view.setText(it) }
        isEnabled = navItem.isEnabled
        id = navItem.viewId
        is_new_label.visibility = if (navItem.showNewLabel) View.VISIBLE else View.GONE

        if (navItem.subNavItems.isNotEmpty()) {
            val subNavItems = navItem.subNavItems
            sub_list_toggle.visibility = View.VISIBLE
            subNavItems.forEach { subNavItem ->
                val view: NavigationSubItemView = NavigationSubItemView(context)
                subNavItem.titleResId?.let {
                    view.findViewById<TextView>(R.id.title).setText(it)
                }
                view.id = subNavItem.viewId
                view.tag = subNavItem.type
                view.setOnClickListener {
                    onClick(subNavItem.type)
                }
                sub_list_view.addView(view)
            }
            container.setOnClickListener {
                if (sub_list_toggle.isChecked) {
                    container.background =
                        context.resources.getDrawable(R.drawable.nav_item_filled_background)
                    sub_list_toggle.isChecked = false
                    sub_list_view.visibility = View.GONE
                } else {
                    container.background = null
                    sub_list_toggle.isChecked = true
                    sub_list_view.visibility = View.VISIBLE
                }
            }
        } else {
            tag = navItem.type
            setOnClickListener {
                onClick(navItem.type)
            }
        }
    }

    // Adds sub-rows to a row that may have been set up without any, making the toggle visible and
    // attaching the expand or collapse handler to the container.
    fun setupSubNavItems(
        navItems: List<NavigationUIItem>,
        onClick: (type: MainNavigationItemDTO.Type) -> Unit
    ) {
        sub_list_toggle.visibility = View.VISIBLE
        navItems.forEach { subNavItem ->
            val view: NavigationSubItemView = NavigationSubItemView(context)
            subNavItem.titleResId?.let {
                view.findViewById<TextView>(R.id.title).setText(it)
            }
            view.id = subNavItem.viewId
            view.tag = subNavItem.type
            view.setOnClickListener {
                onClick(subNavItem.type)
            }
            sub_list_view.addView(view)
        }
        container.setOnClickListener {
            if (sub_list_toggle.isChecked) {
                container.background =
                    context.resources.getDrawable(R.drawable.nav_item_filled_background)
                sub_list_toggle.isChecked = false
                sub_list_view.visibility = View.GONE
            } else {
                container.background = null
                sub_list_toggle.isChecked = true
                sub_list_view.visibility = View.VISIBLE
            }
        }
    }

    // Adds one sub-row without changing the toggle or the container's click handler, so
    // setupSubNavItems or setup with sub-items is needed first for the list to open.
    fun appendSubNavItem(
        navItem: NavigationUIItem,
        onClick: (type: MainNavigationItemDTO.Type) -> Unit
    ) {
        val view: NavigationSubItemView = NavigationSubItemView(context)
        navItem.titleResId?.let {
            view.findViewById<TextView>(R.id.title).setText(it)
        }
        view.id = navItem.viewId
        view.tag = navItem.type
        view.setOnClickListener {
            onClick(navItem.type)
        }
        sub_list_view.addView(view)
    }

    // Every child of sub_list_view must be a NavigationSubItemView; any other child makes the cast
    // throw. An empty list gives an empty result.
    fun getSubNavItems(): List<NavigationSubItemView> {
        val children = mutableListOf<View>()
        for (i in 0 until sub_list_view.childCount) {
            val child = sub_list_view.getChildAt(i)
            children.add(child)
        }
        return children.toList().map { it as NavigationSubItemView }
    }
}
