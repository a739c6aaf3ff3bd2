/*
 * Adds bottom space under the last adapter item, sized by a footer dimension resource, unless the
 * shouldAddOffset predicate rejects that item's holder; the predicate is asked for each laid-out
 * child.
 */
package com.nordetia.android.legacy.common.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R

class MessageStreamFooterItemDecorator : RecyclerView.ItemDecoration() {
    var shouldAddOffset : (holder: RecyclerView.ViewHolder) -> Boolean = {_ -> true}
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        val shouldAddItemOffset = shouldAddOffset.invoke(holder)
        // Example: with 5 items only the child at position 4 gets the offset, and every other
        // child keeps the outRect it was given.
        if (childAdapterPosition == itemCount - 1 && shouldAddItemOffset) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.list_spacing_footer_fab)
        }
    }
}
