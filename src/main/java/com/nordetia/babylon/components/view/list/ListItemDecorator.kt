/*
 * Sets top and bottom spacing for list rows from dimension resources, with the caller's lambdas
 * deciding which positions count as first, second or last. Top and bottom are chosen
 * independently, so one row can receive both.
 */
package com.nordetia.babylon.components.view.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.R

class ListItemDecorator @JvmOverloads constructor(
    private val resources: Resources,
    var shouldOmitLastItemPadding: Boolean = false,
    var isFirstItem: (position: Int) -> Boolean = { false },
    var isSecondItem: (position: Int) -> Boolean = { false },
    var isLastItem: (position: Int) -> Boolean = { false }
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        if (isFirstItem(position)) {
            outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_first_item_margin_top)
        } else if (isSecondItem(position)) {
            outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_header_margin)
        }

        // The adapter's final position gets footer spacing unless the flag suppresses it, and only
        // otherwise is isLastItem consulted. With no adapter the target becomes -1, the same value
        // getChildAdapterPosition reports for a view without a position.
        if (position == (parent.adapter?.itemCount ?: 0) - 1 && !shouldOmitLastItemPadding) {
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_spacing_footer)
        } else if (isLastItem(position)) {
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_spacing_last_item_bottom_margin)
        }
    }
}
