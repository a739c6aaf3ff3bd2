/*
 * Declares the setters for a filter row with one text field: hint, helper text, field content, end
 * icon and character counter, most of them taking either a literal value or a resource id.
 */
package com.nordetia.android.legacy.views.filter.textinput

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface FilterTextInputItem {
    fun setHint(hint: String)

    fun setHint(@StringRes hint: Int)

    fun setHelperText(helperText: String)

    fun setHelperText(@StringRes helperText: Int)

    fun setEditText(editText: String)

    fun setEditText(@StringRes editText: Int)

    fun setEndIcon(endIcon: Drawable)

    fun setEndIcon(@DrawableRes endIcon: Int)

    fun setCounterEnabled(enabled: Boolean)

    fun setCounterMaxLimit(limit: Int)
}
