/*
 * Row contract for filter items whose button view is narrowed from IconItemView's to a
 * RadioButton.
 */
package com.nordetia.android.legacy.views.filter.radio

import android.widget.RadioButton

import com.nordetia.android.legacy.views.filter.IconItemView

interface FilterRadioButtonItem: IconItemView  {
    override fun getButtonView(): RadioButton
}
