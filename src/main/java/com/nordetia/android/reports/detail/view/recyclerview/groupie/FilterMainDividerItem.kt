/*
 * Draws a plain divider between filter groups, 33 units below the content above it and 8 units
 * above what follows. UIUtils.getUnitInPixels turns both values into pixels.
 */
package com.nordetia.android.reports.detail.view.recyclerview.groupie

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.util.UIUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FilterMainDividerItem : Item() {

    override fun getLayout(): Int {
        return R.layout.divider
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val params = viewHolder.containerView.layoutParams as RecyclerView.LayoutParams
        params.topMargin = UIUtils.getUnitInPixels(viewHolder.containerView.context, 33f)
        params.bottomMargin = UIUtils.getUnitInPixels(viewHolder.containerView.context, 8f)
        // Assigning the params back makes the view pick up the new margins.
        viewHolder.containerView.layoutParams = params
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is FilterMainDividerItem
    }

    /**
     * The divider carries no data, so a match from isSameAs never needs a rebind.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        return true
    }
}
