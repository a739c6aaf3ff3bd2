package com.nordetia.android.legacy.views.chip.utilitybar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.nordetia.android.R

/**
 * The chip of a utility bar: a white chip with a 2px neutral outline, set after the superclass
 * setup so it wins over attributes and the default style.
 */
class UtilityBarChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle,
) : Chip(context, attrs, defStyleAttr) {

    init {
        setChipBackgroundColorResource(R.color.neutral_0)
        chipStrokeWidth = 2.0f
        setChipStrokeColorResource(R.color.neutral_400)
    }
}
