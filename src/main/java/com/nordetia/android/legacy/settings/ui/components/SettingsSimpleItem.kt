/*
 * Provides a deprecated View-based settings row with a header, an optional sub-header, an optional
 * icon and an optional inset divider, all held by an inflated view binding. Construction from XML
 * reads the styleable attributes and passes them through the same setters that code calls later,
 * so the visibility rules live in one place. Each setter updates both the content and its
 * visibility: empty sub-header text hides that line, a null drawable hides the icon, and the two
 * boolean properties toggle the divider and the header.
 */
package com.nordetia.android.legacy.settings.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.nordetia.android.R
import com.nordetia.android.databinding.SettingsSimpleItemViewBinding

@Deprecated("Migrate to Jetpack Compose")
class SettingsSimpleItem @kotlin.jvm.JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrSet, defStyleAttr) {

    /**
     * The binding is inflated with attachToRoot true, so the layout's views become children of
     * this ConstraintLayout. It is declared before init because the setters called there read it.
     */
    val binding = SettingsSimpleItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Programmatic construction passes no attributes, so the inflated layout's own defaults
        // stay untouched.
        if (attrSet != null) {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.SettingsSimpleItem, 0, 0).apply {

                // Indices into R.styleable.SettingsSimpleItem
                try {
                    // Missing string attributes become empty strings, which leaves the header
                    // blank and hides the sub-header.
                    setHeaderText(getString(0) ?: "")
                    setSubHeaderText(getString(2) ?: "")
                    setIcon(getDrawable(1))
                    showInsetDivider = getBoolean(3, false)
                    showSubHeaderOnly = getBoolean(4, false)
                } finally {
                    // The TypedArray is recycled even if a setter throws.
                    recycle()
                }

            }
        }
    }

    fun setHeaderText(@StringRes textResId: Int) {
        binding.headerTextView.setText(textResId)
    }

    fun setHeaderText(text: String) {
        binding.headerTextView.text = text
    }

    fun setSubHeaderText(@StringRes textResId: Int) {
        binding.subHeaderTextView.setText(textResId)
        // Visibility is judged from the text as resolved, so a resource that resolves to an empty
        // string hides the line.
        binding.subHeaderTextView.isVisible = binding.subHeaderTextView.text.isNotEmpty()
    }

    fun setSubHeaderText(text: String) {
        binding.subHeaderTextView.text = text
        binding.subHeaderTextView.isVisible = text.isNotEmpty()
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.iconView.setImageResource(drawableRes)
        // The resource variant always shows the icon, unlike the drawable variant below.
        binding.iconView.isVisible = true
    }

    fun setIcon(drawable: Drawable?) {
        binding.iconView.setImageDrawable(drawable)
        binding.iconView.isVisible = drawable != null
    }

    var showInsetDivider: Boolean = false
        set(value) {
            field = value
            binding.insetDivider.isVisible = showInsetDivider
        }

    var showSubHeaderOnly: Boolean = false
        set(value) {
            field = value
            // This hides only the header, while the sub-header keeps the visibility set by its own
            // text.
            binding.headerTextView.isVisible = !showSubHeaderOnly
        }
}
