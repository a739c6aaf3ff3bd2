package com.nordetia.android.legacy.views.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R

/**
 * A [RecyclerView.ItemDecoration] like [ListItemDecorator], with static values and a simpler set of rules for use with menu items
 *
 * @param shouldOmitLastItemPadding if you are using a CTA or other full width button below the list, but inside the RecyclerView,
 *                                  then you should enable this option to omit the last item bottom padding
 */
class ListMenuItemDecorator @JvmOverloads constructor(
    private val resources: Resources,
    var shouldOmitLastItemPadding: Boolean = false,
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)

        // Branches are exclusive, so a single-item list gets only the top margin and never the
        // footer.
        if (position == 0) {
            outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_menu_item_first_item_margin_top)
        }

        else if (position == (parent.adapter?.itemCount ?: 0) - 1 && !shouldOmitLastItemPadding) {
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_spacing_footer)
        }

        else {
            outRect.top = resources.getDimensionPixelSize(R.dimen.list_spacing_menu_item_margin)
        }
    }
}
