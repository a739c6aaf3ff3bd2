/*
 * Gives each RecyclerView grid item the same spacing on all four sides, taken from a dimension
 * resource. Optionally, the item at adapter position 0 gets no spacing at all.
 */
package com.nordetia.android.views.components.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration @JvmOverloads constructor(
    resources: Resources,
    spaceSize: Int,
    private val skipFirstItemTop: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * The constructor parameter is a dimension resource id. This field hides it with the pixel
     * size that getDimensionPixelSize rounds to a whole number.
     */
    private val spaceSize: Int = resources.getDimensionPixelSize(spaceSize)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //Divides space between grid items
        val spacing = spaceSize
        // Neighbouring items each add the spacing, so the gap between them is twice that. For
        // example, 8px per side gives a 16px gap. A skipped first item keeps the zero offsets set
        // by super.
        if (!skipFirstItemTop || parent.getChildAdapterPosition(view) != 0) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
