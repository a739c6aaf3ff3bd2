package com.nordetia.android.legacy.views.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R

/**
 * A [RecyclerView.ItemDecoration] that applies spacing to the items of the [RecyclerView] it is registered to.
 *
 * The [RecyclerView] items have no inherent padding and will appear directly
 * on the screen edge, so we need to add pixel offsets.
 *
 * @param shouldOmitLastItemPadding if you are using a CTA or other full width button below the list, but inside the RecyclerView,
 *                                  then you should enable this option to omit the last item bottom padding
 */
class ListItemDecorator @JvmOverloads constructor(
    private val resources: Resources,
    var shouldOmitLastItemPadding: Boolean = false,
    var isFirstItem: (Int) -> Boolean = { false },
    var isSecondItem: (Int) -> Boolean = { false },
    var isLastItem: (Int) -> Boolean = { false },
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Adapter position is passed unchanged to the predicates, so they must use adapter
        // indices, not layout child indices.
        val position: Int = parent.getChildAdapterPosition(view)
        // First-item check wins, so a position matching both predicates gets only the first-item
        // top margin.
        if (isFirstItem(position)) {
            outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_first_item_margin_top)
        }

        else if (isSecondItem(position)) {
            outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_header_margin)
        }

        // Bottom is decided separately from top, so one item can get both. A missing adapter
        // counts as zero items.
        if (position == (parent.adapter?.itemCount ?: 0) - 1 && !shouldOmitLastItemPadding) {
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_spacing_footer)
        }

        else if (isLastItem(position)) {
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_spacing_last_item_bottom_margin)
        }
    }
}
