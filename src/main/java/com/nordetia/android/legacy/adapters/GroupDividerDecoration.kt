/*
 * Leaves a gap above every expandable group header after the first and paints that gap with the
 * given colour. getItemOffsets and onDraw both ask hasDivider, so the reserved space and the
 * painted band cover the same rows.
 */
package com.nordetia.android.legacy.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.adapters.ExpandableAdapter.ViewHolder.HeaderViewHolder

/**
 * Draws a divider of [height] pixels in [color] above the header of each expandable group but the
 * first one in the list.
 */
class GroupDividerDecoration(color: Int, private val height: Float) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        // absoluteAdapterPosition is NO_POSITION (-1) for a holder that is being removed, so such
        // a header gets no divider either.
        return holder is HeaderViewHolder && holder.absoluteAdapterPosition > 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset truncates the height: 2.5f reserves 2 px while onDraw paints a 2.5 px band.
        outRect.top = if (hasDivider(view, parent)) height.toInt() else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(child, parent)) {
                val bottom = child.top.toFloat() + child.translationY
                canvas.drawRect(parent.paddingLeft.toFloat(), bottom - height, (parent.width - parent.paddingRight).toFloat(), bottom, paint)
            }
        }
    }
}
