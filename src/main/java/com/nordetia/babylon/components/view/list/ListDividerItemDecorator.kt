/*
 * Draws a vector divider drawable under each laid-out child of a RecyclerView, in onDrawOver so it
 * sits on top of the items. For each child, the two lambdas, keyed by adapter position, decide
 * whether to skip it and whether the line starts at the parent's left padding or at an inset read
 * from a dimension resource. The right edge always stops at the parent's right padding.
 */
package com.nordetia.babylon.components.view.list

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.nordetia.babylon.components.R

class ListDividerItemDecorator @JvmOverloads constructor(
    private val context: Context,
    @DimenRes private val paddingStart: Int = R.dimen.list_divider_inset_margin_start,
    var shouldSkipDrawPhase: (position: Int) -> Boolean = { false },
    var shouldDrawFullWidth: (position: Int) -> Boolean = { false }
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val resources = context.resources
        // The drawable is inflated again on every draw pass; if create returns null, no divider is
        // drawn for any child.
        VectorDrawableCompat.create(resources, R.drawable.list_item_divider, context.theme)?.let { list_divider ->
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)

                if (shouldSkipDrawPhase(position)) {
                    continue
                }

                val params = child.layoutParams as RecyclerView.LayoutParams
                val top: Int = child.bottom + params.bottomMargin
                val bottom = top + list_divider.intrinsicHeight

                val left: Int
                if (shouldDrawFullWidth(position)) {
                    left = parent.paddingLeft
                } else {
                    // The inset is an absolute x offset from the parent's left edge, not added to
                    // paddingLeft.
                    left = resources.getDimensionPixelSize(paddingStart)
                }

                list_divider.setBounds(left, top, right, bottom)
                list_divider.draw(c)
            }
        }
    }
}
