/*
 * A drawer sub-entry row that inflates its layout into itself. setup binds the title, id, tag and
 * click handler, and setSelected shows the highlight on the container and title.
 */
package com.nordetia.android.main2.view.navigationdrawer

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

class NavigationSubItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.main_navigation_sub_item_view, this)
    }

    /**
     * super is not called, so selection shows only as the container's state and a bold title.
     */
    override fun setSelected(selected: Boolean) {
        findViewById<FrameLayout>(R.id.container).isSelected = selected
        findViewById<TextView>(R.id.title).setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setup(navItem: NavigationUIItem, onClick: (type: MainNavigationItemDTO.Type) -> Unit) {
        // A null titleResId leaves the title as inflated.
        navItem.titleResId?.let { findViewById<TextView>(R.id.title).setText(it) }
        id = navItem.viewId
        // The tag holds the type so the drawer can match this row against the selected type.
        tag = navItem.type
        setOnClickListener { onClick(navItem.type) }
    }
}
