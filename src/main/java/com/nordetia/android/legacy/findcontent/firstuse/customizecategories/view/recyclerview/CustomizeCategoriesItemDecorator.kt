/*
 * Adds spacing around the first adapter item only: 36 units above, 16 on each side and 24 below.
 * Each value is turned into pixels by UIUtils.getUnitInPixels with the parent's context. Every
 * other row gets no offset.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.util.UIUtils

import javax.inject.Inject

class CustomizeCategoriesItemDecorator @Inject constructor(): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views being removed report NO_POSITION (-1), so they also get no offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = UIUtils.getUnitInPixels(parent.context, 36f)
            outRect.left = UIUtils.getUnitInPixels(parent.context, 16f)
            outRect.right = UIUtils.getUnitInPixels(parent.context, 16f)
            outRect.bottom = UIUtils.getUnitInPixels(parent.context, 24f)
        }
    }
}
