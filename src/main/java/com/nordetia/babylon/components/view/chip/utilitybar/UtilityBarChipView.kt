/*
 * A Chip subclass that gives each instance the same look whichever constructor builds it: a
 * neutral_0 background and a 2-pixel neutral_400 stroke.
 */
package com.nordetia.babylon.components.view.chip.utilitybar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.nordetia.babylon.components.R

class UtilityBarChipView : Chip {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.utility_bar_chip, null)
        // These setters run after the super constructor, so they replace any background, stroke
        // width or stroke colour that attrs or defStyleAttr supplied.
        setChipBackgroundColorResource(R.color.neutral_0)
        // Chip stroke width is given in pixels, so 2.0f does not scale with screen density.
        chipStrokeWidth = 2.0f
        setChipStrokeColorResource(R.color.neutral_400)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs
    ) {
        inflate(context, R.layout.utility_bar_chip, null)
        setChipBackgroundColorResource(R.color.neutral_0)
        chipStrokeWidth = 2.0f
        setChipStrokeColorResource(R.color.neutral_400)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.utility_bar_chip, null)
        setChipBackgroundColorResource(R.color.neutral_0)
        chipStrokeWidth = 2.0f
        setChipStrokeColorResource(R.color.neutral_400)
    }

}
