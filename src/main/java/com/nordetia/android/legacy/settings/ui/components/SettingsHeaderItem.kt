/*
 * Builds a FrameLayout header view for legacy settings screens. It inflates its layout into itself
 * through view binding, takes an optional header string from XML attributes, and exposes setters
 * for the header text and for divider visibility.
 */
package com.nordetia.android.legacy.settings.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes

import com.nordetia.android.R
import com.nordetia.android.databinding.SettingsHeaderItemViewBinding

@Deprecated("Migrate to Jetpack Compose")
class SettingsHeaderItem @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {
    /**
     * This must stay declared before init, because init calls setHeaderText, which needs the
     * binding. Passing true attaches the inflated views to this FrameLayout.
     */
    val binding: SettingsHeaderItemViewBinding =
        SettingsHeaderItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrSet != null) {
            val array = context.theme.obtainStyledAttributes(attrSet, R.styleable.SettingsHeaderItem, 0, 0)
            try {
                // Index 0 is the first entry of the SettingsHeaderItem styleable, and a missing
                // value gives empty text.
                setHeaderText(array.getString(0) ?: "")
            } finally {
                // Because the recycle call sits in finally, the TypedArray is returned even if
                // setting the text throws.
                array.recycle()
            }
        }
    }

    /**
     * The resource id is resolved by TextView.setText. Literal text goes through the String
     * overload instead.
     */
    fun setHeaderText(@StringRes textResId: Int) {
        this.binding.headerTextView.setText(textResId)
    }

    fun setHeaderText(text: String) {
        this.binding.headerTextView.setText(text)
    }

    fun toggleDivider(show: Boolean) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden divider takes up no layout space.
        this.binding.divider.setVisibility(if (show) 0 else 8)
    }
}
