/*
 * A settings row with a header, an optional sub-header, an icon and an inset divider. Construction
 * inflates the layout and then applies the XML attributes through the same public setters that
 * callers use later, so both paths share the visibility rules. The sub-header and icon hide
 * themselves when given empty text or no drawable. The two Boolean properties push their value to
 * the view on every assignment.
 */
package com.nordetia.android.settings.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import kotlinx.android.synthetic.main.settings_simple_item_view.view.*
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SettingsSimpleItem @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    /**
     * Declared above init so the delegate already exists when init assigns it. The stored value
     * starts as false, but the view is untouched until the first assignment.
     */
    var showInsetDivider: Boolean by setOf { show -> inset_divider.visibility = if (show) VISIBLE else GONE }

    /**
     * True hides the main header, leaving only the sub-header shown.
     */
    var showSubHeaderOnly: Boolean by setOf{ show -> header_text_view.visibility = if (show) GONE else VISIBLE }

    // Stores the value and applies it to the view on every assignment
    private infix fun setOf(init: (Boolean) -> Unit): ReadWriteProperty<SettingsSimpleItem, Boolean> {
        return object : ReadWriteProperty<SettingsSimpleItem, Boolean> {
            var field: Boolean = false

            override fun getValue(thisRef: SettingsSimpleItem, property: KProperty<*>): Boolean = field

            override fun setValue(thisRef: SettingsSimpleItem, property: KProperty<*>, value: Boolean) {
                field = value
                init.invoke(field)
            }

        }
    }

    init {
        inflate(context, R.layout.settings_simple_item_view, this)
        attrSet?.let {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.SettingsSimpleItem, 0, 0).apply {
                try {
                    // Indices into R.styleable.SettingsSimpleItem
                    setHeaderText(getString(0) ?: "")
                    setSubHeaderText(getString(2) ?: "")
                    // With no icon attribute, getDrawable returns null and setIcon(Drawable?)
                    // hides the icon view.
                    setIcon(getDrawable(1))
                    showInsetDivider = getBoolean(3, false)
                    showSubHeaderOnly = getBoolean(4, false)
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setHeaderText(@StringRes textResId: Int) {
        header_text_view.setText(textResId)
    }

    fun setHeaderText(text: String) {
        header_text_view.text = text
    }

    fun setSubHeaderText(@StringRes textResId: Int) {
        sub_header_text_view.setText(textResId)
        // Checks the resolved text, so a resource id whose string is empty still hides the
        // sub-header.
        sub_header_text_view.visibility =  when {
            sub_header_text_view.text.isNotEmpty() -> VISIBLE
            else -> GONE
        }
    }

    fun setSubHeaderText(text: String){
        sub_header_text_view.text = text
        sub_header_text_view.visibility = when {
            text.isNotEmpty() -> VISIBLE
            else -> GONE
        }
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        icon_view.setImageResource(drawableRes)
        // Unlike the Drawable overload, this always shows the icon, whatever id is passed.
        icon_view.visibility = VISIBLE
    }
    fun setIcon(drawable: Drawable?) {
        icon_view.setImageDrawable(drawable)
        icon_view.visibility = if (drawable != null) VISIBLE else GONE
    }
}
