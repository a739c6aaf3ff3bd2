/*
 * Draws one navigation-drawer row as a LinearLayout that inflates its layout into itself and can
 * expand to show a list of sub-item views. setup or append binds a NavigationUIItem by filling
 * icon, title, enabled state, id and the new label. Items that have sub-items get child views in
 * subListView and a container click that expands or collapses them, while leaf items report their
 * own type through onClick. setupSubNavItems and appendSubNavItem add sub-items on their own, and
 * subNavItems reads them back. Selected and enabled state are shown on the inner container rather
 * than on the row itself.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.databinding.MainNavigationExpandableItemViewBinding
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

class NavigationExpandableItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Inflated with attachToParent set to true, so the layout's views become children of this row
    // as soon as it is constructed; every other member works through this binding.
    val binding: MainNavigationExpandableItemViewBinding =
        MainNavigationExpandableItemViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    // Only the container's selected flag and the title's typeface change, and the title turns bold
    // while selected. super.setSelected is not called, so this row's own selected flag is left as
    // it was.
    override fun setSelected(selected: Boolean) {
        binding.container.isSelected = selected
        binding.titleView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    // A disabled row is drawn at 0.4 alpha on the container. As with setSelected, super is not
    // called, so this row's own enabled flag is not changed.
    override fun setEnabled(enabled: Boolean) {
        binding.container.isEnabled = enabled
        binding.container.alpha = if (enabled) 1f else 0.4f
    }

    // Rebuilt on each read from subListView's current children, so it includes sub-items added by
    // any method here. The cast throws ClassCastException if any child is not a
    // NavigationSubItemView.
    val subNavItems: List<NavigationSubItemView>
        get() = ArrayList<View>().let { list ->
            val parent = binding.subListView
            val count = parent.childCount
            // With no children the range 0..-1 is empty, so an empty list comes back.
            for (i in 0..count - 1) {
                list.add(parent.getChildAt(i))
            }
            list.map { it as NavigationSubItemView }
        }

    // A null iconResId or titleResId leaves the current icon or title as it is.
    fun append(navItem: NavigationUIItem, onClick: (MainNavigationItemDTO.Type) -> Unit) {
        navItem.iconResId?.let {
            InstrumentInjector.Resources_setImageResource(
                binding.icon,
                it
            )
        }
        navItem.titleResId?.let { binding.titleView.setText(it) }
        // This goes through the setEnabled override above, so a disabled item is dimmed to 0.4
        // alpha.
        isEnabled = navItem.isEnabled
        id = navItem.viewId
        binding.isNewLabel.isVisible = navItem.showNewLabel
        if (navItem.subNavItems.isNotEmpty()) {
            val subItems = navItem.subNavItems
            binding.subListToggle.isVisible = true
            subItems.forEach { navUIItem ->
                val view = NavigationSubItemView(context).apply {
                    navUIItem.titleResId?.let {
                        binding.title.setText(it)
                    }
                    id = navUIItem.viewId
                    tag = navUIItem.type
                    setOnClickListener { onClick(navUIItem.type) }
                }
                binding.subListView.addView(view)
            }
            // A checked toggle means the list is expanded, so a click collapses it and unchecks
            // the toggle, and the next click expands it again. setOnClickListener replaces any
            // earlier handler, so repeated calls leave a single one.
            binding.container.setOnClickListener {
                if (binding.subListToggle.isChecked) {
                    binding.container.background = InstrumentInjector.Resources_getDrawable(
                        context.resources,
                        R.drawable.nav_item_filled_background
                    )
                    binding.subListToggle.isChecked = false
                    binding.subListView.isVisible = false
                } else {
                    binding.container.background = null
                    binding.subListToggle.isChecked = true
                    binding.subListView.isVisible = true
                }
            }
        } else {
            // Only leaf rows carry their type as a tag and react to clicks on the whole row; rows
            // with sub-items expand instead of reporting a type.
            setTag(navItem.type)
            setOnClickListener { onClick(navItem.type) }
        }
    }

    // Unlike append, this shows the toggle and installs the expand and collapse handler even when
    // navItems is empty, and it leaves the icon, title and the row's own tag untouched.
    fun setupSubNavItems(
        navItems: List<NavigationUIItem>,
        onClick: (MainNavigationItemDTO.Type) -> Unit
    ) {
        binding.subListToggle.isVisible = true
        navItems.forEach { navUIItem ->
            val view =
                NavigationSubItemView(context).apply {
                    navUIItem.titleResId?.let {
                        binding.title.setText(
                            it
                        )
                    }
                    id = navUIItem.viewId
                    tag = navUIItem.type
                    setOnClickListener { onClick(navUIItem.type) }
                }
            binding.subListView.addView(view)
        }
        // Expands or collapses the sub-item list; the container gets a filled background while collapsed.
        binding.container.setOnClickListener {
            if (binding.subListToggle.isChecked) {
                binding.container.background =
                    InstrumentInjector.Resources_getDrawable(
                        context.resources,
                        R.drawable.nav_item_filled_background
                    )
                binding.subListToggle.isChecked = false
                binding.subListView.isVisible = false
            } else {
                binding.container.background = null
                binding.subListToggle.isChecked = true
                binding.subListView.isVisible = true
            }
        }
    }

    // Adds one sub-item without showing subListToggle or installing the container's toggle
    // handler, which only append, setup or setupSubNavItems provide. The new item shows only while
    // subListView is visible.
    fun appendSubNavItem(navItem: NavigationUIItem, onClick: (MainNavigationItemDTO.Type) -> Unit) {
        val view =
            NavigationSubItemView(context).apply {
                navItem.titleResId?.let {
                    binding.title.setText(
                        it
                    )
                }
                id = navItem.viewId
                tag = navItem.type
                setOnClickListener { onClick(navItem.type) }
            }
        binding.subListView.addView(view)
    }

    // Runs the same steps as append. subListView is not cleared first, so each call on the same
    // view adds another copy of the sub-items.
    fun setup(navItem: NavigationUIItem, onClick: (MainNavigationItemDTO.Type) -> Unit) {
        navItem.iconResId?.let {
            InstrumentInjector.Resources_setImageResource(
                binding.icon,
                it
            )
        }
        navItem.titleResId?.let { binding.titleView.setText(it) }
        isEnabled = navItem.isEnabled
        id = navItem.viewId
        binding.isNewLabel.isVisible = navItem.showNewLabel
        if (navItem.subNavItems.isNotEmpty()) {
            val subItems = navItem.subNavItems
            binding.subListToggle.isVisible = true
            subItems.forEach { navUIItem ->
                val view = NavigationSubItemView(context).apply {
                    navUIItem.titleResId?.let {
                        binding.title.setText(it)
                    }
                    id = navUIItem.viewId
                    tag = navUIItem.type
                    setOnClickListener { onClick(navUIItem.type) }
                }
                binding.subListView.addView(view)
            }
            binding.container.setOnClickListener {
                if (binding.subListToggle.isChecked) {
                    binding.container.background = InstrumentInjector.Resources_getDrawable(
                        context.resources,
                        R.drawable.nav_item_filled_background
                    )
                    binding.subListToggle.isChecked = false
                    binding.subListView.isVisible = false
                } else {
                    binding.container.background = null
                    binding.subListToggle.isChecked = true
                    binding.subListView.isVisible = true
                }
            }
        } else {
            setTag(navItem.type)
            setOnClickListener { onClick(navItem.type) }
        }
    }
}
