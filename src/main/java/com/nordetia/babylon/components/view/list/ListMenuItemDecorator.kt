/*
 * Spaces menu rows in a RecyclerView: the first row gets its own top margin, the final row a
 * footer bottom margin, and every other row a uniform top margin.
 */
package com.nordetia.babylon.components.view.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.R

class ListMenuItemDecorator @JvmOverloads constructor(
    private val resources: Resources,
    var shouldOmitLastItemPadding: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)

        // Branch order matters: with one item, position 0 wins, so that row gets no footer. When
        // shouldOmitLastItemPadding is set, the final row falls through to the ordinary top
        // margin.
        when {
            position == 0 ->
                outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_menu_item_first_item_margin_top)
            position == itemCount - 1 && !shouldOmitLastItemPadding ->
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_spacing_footer)
            else ->
                outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_menu_item_margin)
        }
    }
}
