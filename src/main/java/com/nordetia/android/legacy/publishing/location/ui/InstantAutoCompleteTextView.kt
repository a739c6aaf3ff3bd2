package com.nordetia.android.legacy.publishing.location.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An auto-complete field that can show its suggestions without a threshold of typed text: while
 * "show always" is on, any text (also none) is enough to filter, and [showAutoComplete] opens the
 * drop-down of the current suggestions.
 */
class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private var showAlways = false

    fun setShowAlways(showAlways: Boolean) {
        this.showAlways = showAlways
    }

    override fun enoughToFilter(): Boolean = showAlways || super.enoughToFilter()

    /**
     * Filters the adapter by the current text and shows the drop-down, when the field is on screen.
     */
    fun showAutoComplete() {
        if (windowVisibility == VISIBLE && adapter != null) {
            performFiltering(text, 0)
            showDropDown()
        }
    }
}
