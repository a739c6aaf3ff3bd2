/*
 * Paints a divider drawable across the list's inner width beneath each visible child whose holder
 * passes shouldDraw, drawing over the children after they render. No item offset is reserved, so
 * the divider overlaps whatever lies below the child.
 */
package com.nordetia.android.legacy.common.itemdecorator

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import javax.inject.Inject

/**
 * Draws a Divider below items in a RecyclerView list.
 * use shouldDraw to configure whether the decoration should be drawn below certain ViewHolders.
 */
class OptionalDividerItemDecoration @Inject constructor(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Context.getDrawable may return null, and drawing is then skipped for every child.
     */
    private val divider = context.getDrawable(R.drawable.list_item_divider)
    var shouldDraw: (holder: RecyclerView.ViewHolder) -> Boolean = { _ -> true }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight



        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder: RecyclerView.ViewHolder = parent.getChildViewHolder(child)
            if (shouldDraw(holder) && divider != null) {
                // The divider starts at the child's outer bottom margin edge and is as tall as the
                // drawable's intrinsic height; e.g. bottom 200, margin 8, height 2 gives bounds
                // 208 to 210.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
