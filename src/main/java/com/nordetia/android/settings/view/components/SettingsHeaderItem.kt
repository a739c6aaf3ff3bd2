/*
 * A compound header row for settings lists. Init inflates the layout into the view itself, then
 * reads the header text from XML attributes. Callers can later replace the text and show or hide
 * the divider.
 */
package com.nordetia.android.settings.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.nordetia.android.R
import kotlinx.android.synthetic.main.settings_header_item_view.view.*

class SettingsHeaderItem @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int =0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {

    init {
        // Inflation has to come first, because setHeaderText looks up header_text_view among the
        // inflated children.
        inflate(context, R.layout.settings_header_item_view, this)
        attrSet?.let {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.SettingsHeaderItem, 0, 0).apply {
                try {
                    // Index 0 of R.styleable.SettingsHeaderItem: header text
                    setHeaderText(getString(0) ?: "")
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading the text
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setHeaderText(@StringRes textResId: Int) {
        header_text_view.setText(textResId)
    }

    fun setHeaderText(text: String){
        header_text_view.text = text
    }

    fun toggleDivider(show: Boolean) {
        divider.visibility = if (show) VISIBLE else GONE
    }
}
