/*
 * Contract for a filter text field: hint, helper text, content and end icon each settable from a
 * value or resource id, plus a character counter.
 */
package com.nordetia.babylon.components.view.filter.textinput

import android.graphics.drawable.Drawable

interface FilterTextInputItem {
    fun setHint(hint: String)
    fun setHint(hint: Int)
    fun setHelperText(helperText: String)
    fun setHelperText(helperText: Int)
    fun setEditText(editText: String)
    fun setEditText(editText: Int)
    fun setEndIcon(endIcon: Drawable)
    fun setEndIcon(endIcon: Int)
    fun setCounterEnabled(enabled: Boolean)
    fun setCounterMaxLimit(limit: Int)
}
