/*
 * Shows a number in a selectable frame and mirrors the frame's selected state onto the inner text
 * view. Construction reads the text size and initial selection from XML attributes, but only when
 * an AttributeSet is given.
 */
package com.nordetia.android.core.photopicker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.OrderedCheckboxViewBinding

/**
 * Fallback size in sp, used when the layout gives no positive textSize.
 */
private const val DEFAULT_TEXT_SIZE = 13F

class OrderedCheckboxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    val binding = OrderedCheckboxViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.OrderedCheckboxView,
                0, 0
            )
            try {
                // getDimension returns the value already converted to pixels, and a missing
                // attribute yields the -1 default, which fails the check below.
                val size = typedArray.getDimension(R.styleable.OrderedCheckboxView_textSize, -1f)
                if (size > 0.0f) {
                    // Uses the pixel unit because getDimension has already resolved density and
                    // scale.
                    binding.selectItemOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                } else {
                    setTextSize(DEFAULT_TEXT_SIZE)
                }
                isSelected = typedArray.getBoolean(R.styleable.OrderedCheckboxView_selected, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * The init block's isSelected assignment also runs through this override, so the inner text
     * view's state-based styling matches the frame from the start.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.selectItemOrder.isSelected = selected
    }

    fun setValue(number: Int) {
        binding.selectItemOrder.text = number.toString()
    }

    private fun setTextSize(value: Float) {
        binding.selectItemOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
    }
}
