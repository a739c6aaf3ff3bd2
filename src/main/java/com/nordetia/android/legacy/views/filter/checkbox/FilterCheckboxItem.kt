/*
 * Checkbox variant of IconItemView that narrows the button view to CheckBox.
 */
package com.nordetia.android.legacy.views.filter.checkbox

import android.widget.CheckBox

import com.nordetia.android.legacy.views.filter.IconItemView

interface FilterCheckboxItem : IconItemView {
    override fun getButtonView(): CheckBox
}
