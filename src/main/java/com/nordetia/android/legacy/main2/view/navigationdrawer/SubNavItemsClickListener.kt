package com.nordetia.android.legacy.main2.view.navigationdrawer

import android.view.View
import androidx.core.view.isVisible
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R

/**
 * Click listener of a drawer item that has sub items: expands or collapses its sub list, as the
 * item's own handler does; the container gets the filled background while collapsed.
 */
class SubNavItemsClickListener(private val itemView: NavigationExpandableItemView) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = itemView.binding
        if (binding.subListToggle.isChecked) {
            binding.container.background = InstrumentInjector.Resources_getDrawable(
                itemView.context.resources,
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
