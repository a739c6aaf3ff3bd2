/*
 * Adds top spacing by adapter position: 36 units above the first item, 19 above the second and 9
 * above all the rest, each converted with UIUtils.getUnitInPixels.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.util.UIUtils
import javax.inject.Inject

class SelectCategoriesItemDecorator @Inject constructor(

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1) and falls into the else branch.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.top = UIUtils.getUnitInPixels(parent.context, 36.0f)
            }
            1 -> {
                outRect.top = UIUtils.getUnitInPixels(parent.context, 19.0f)
            }
            else -> {
                outRect.top = UIUtils.getUnitInPixels(parent.context, 9.0f)
            }
        }
    }
}
