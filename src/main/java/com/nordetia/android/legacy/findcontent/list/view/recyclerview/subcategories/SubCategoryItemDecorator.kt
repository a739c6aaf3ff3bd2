package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.util.UIUtils

import javax.inject.Inject

/**
 * Spaces the category pills of the horizontal list: 16 units before the first pill and after the
 * last one, 8 between two pills.
 */
class SubCategoryItemDecorator @Inject constructor(context: Context) : RecyclerView.ItemDecoration() {

    private val edge = UIUtils.getUnitInPixels(context, 16f)
    private val gap = UIUtils.getUnitInPixels(context, 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge else gap / 2
        outRect.right = if (position == last) edge else gap / 2
    }
}
