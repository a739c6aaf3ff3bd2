/*
 * Shows one row of a sub-menu. setup fills the title, view id, tag and click callback from a
 * NavigationUIItem, and setSelected highlights the row and switches the title between bold and
 * normal.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordetia.android.databinding.MainNavigationSubItemViewBinding
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO.Type

class NavigationSubItemView : FrameLayout {

    val binding =
        MainNavigationSubItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * super is not called, so the highlight is stored on binding.root rather than in this view's
     * own selected state.
     */
    override fun setSelected(selected: Boolean) {
        // Show the selection state highlighter.
        binding.root.isSelected = selected
        if (selected) {
            binding.title.setTypeface(null, Typeface.BOLD)
        } else {
            binding.title.setTypeface(null, Typeface.NORMAL)
        }
    }

    fun setup(
        navItem: NavigationUIItem,
        onClick: (Type) -> Unit
    ) {
        // When titleResId is null the title text is left unchanged.
        navItem.titleResId?.let { binding.title.setText(it) }
        id = navItem.viewId
        // The tag carries the Type that NavigationListView compares during selection.
        tag = navItem.type
        setOnClickListener { onClick(navItem.type) }
    }
}
